package com.caldaren.usefulknots;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import app.ui.ThemedActivity;

/**
 * Shows a knot's tying pictures full screen, starting at the tapped step. The extras are the ones
 * KnotDescription sends: KNOT_PICTURES (asset names), KNOT_TITLE, POSITION and INSTRUCTIONS (a
 * string-array resource id). Up closes the screen, which returns to the knot's page.
 */
public class KnotTyingPicturesActivity extends ThemedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knot_tying_pictures);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getIntent().getStringExtra("KNOT_TITLE"));
        }

        // Added only on first creation. After recreation the fragment manager restores the
        // existing fragment with its saved pages, which avoids a second copy.
        if (savedInstanceState == null) {
            String[] pictures = getIntent().getStringArrayExtra("KNOT_PICTURES");
            int position = getIntent().getIntExtra("POSITION", 0);
            int instructions = getIntent().getIntExtra("INSTRUCTIONS", 0);

            TyingInstructionsFragment fragment = new TyingInstructionsFragment();
            fragment.setPages(pictures, position, instructions);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
