/*
 * Swaps SettingsBaseFragment into the container and turns on the action bar's up arrow. It then
 * pads the root content view by the system bar and display cutout insets. Up navigation just
 * finishes the activity.
 */
package com.caldaren.usefulknots;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.ui.SettingsBaseFragment;
import app.ui.ThemedActivity;

/**
 * Settings screen hosting a SettingsBaseFragment, with its content view padded by the window insets.
 */
public class SettingsActivity extends ThemedActivity {
	private final String className = SettingsActivity.this.getClass()
			.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_activity);
		// replace removes any fragment already in the container, so a recreated activity still
		// ends up with a single settings fragment.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, new SettingsBaseFragment())
				.commit();
		ActionBar ab = this.getSupportActionBar();
		if (ab != null) {
			ab.setDisplayHomeAsUpEnabled(true);
		}
		final View root = findViewById(android.R.id.content);
		ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
			// Pads by the union of system bar and cutout insets. Returning CONSUMED stops these
			// insets from reaching child views, so nothing is padded twice.
			Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
			v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
			return WindowInsetsCompat.CONSUMED;
		});
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Up simply closes this screen and returns to whatever activity is beneath it.
		finish();
		return true;
	}

}
