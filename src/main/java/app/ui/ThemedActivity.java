package app.ui;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: colours the action bar's title with the saved primary color on each
 * resume, and again whenever a subclass calls applyThemeColors after changing the color.
 */
public abstract class ThemedActivity extends AppCompatActivity {

	/* Reads the primary color and sets the current action bar title again, colored with it. */
	public void applyThemeColors() {
		// Same file, key and fallback color as BaseMenuActivity and SettingsBaseFragment.
		SharedPreferences prefs = getSharedPreferences("AppThemePrefs", MODE_PRIVATE);
		int primaryColor = prefs.getInt("color_primary", Color.parseColor("#E81D1E"));

		ActionBar actionBar = getSupportActionBar();
		if (actionBar == null) {
			return;
		}
		CharSequence title = actionBar.getTitle();
		if (title == null) {
			title = getTitle();
		}
		if (title == null) {
			return;
		}
		// Built from toString(), so a span left by an earlier call is replaced, not stacked.
		SpannableString spannable = new SpannableString(title.toString());
		spannable.setSpan(
				new ForegroundColorSpan(primaryColor),
				0,
				spannable.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		);
		actionBar.setTitle(spannable);
	}

	@Override
	protected void onResume() {
		super.onResume();
		applyThemeColors();
	}
}
