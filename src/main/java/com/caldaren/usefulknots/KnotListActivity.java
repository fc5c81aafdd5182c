/*
 * Shows the knots of one category in a fragment. The category code comes from the "KnotCategory"
 * extra or, failing that, from the last path segment of the intent data; with neither, the
 * activity finishes. The action bar title is looked up by getPairedCategory. The list fragment is
 * added only on first creation; a recreated activity gets it back from the fragment manager. Up
 * navigation rebuilds the back stack when the screen was opened by an outside action.
 */
package com.caldaren.usefulknots;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;

import app.ui.BaseMenuActivity;

public class KnotListActivity extends BaseMenuActivity {
    private final String className = getClass().getSimpleName();

    /**
     * Compares the code with each of the ten category-code strings and returns the matching title;
     * for example category_code_3 gives category_title_3. An unknown code gives null.
     */
    private String getPairedCategory(String categoryCode) {
        if (categoryCode.equals(getResources().getString(R.string.category_code_1)))
            return getResources().getString(R.string.category_title_1);
        else if (categoryCode.equals(getResources().getString(R.string.category_code_2)))
            return getResources().getString(R.string.category_title_2);
        else if (categoryCode.equals(getResources().getString(R.string.category_code_3)))
            return getResources().getString(R.string.category_title_3);
        else if (categoryCode.equals(getResources().getString(R.string.category_code_4)))
            return getResources().getString(R.string.category_title_4);
        else if (categoryCode.equals(getResources().getString(R.string.category_code_5)))
            return getResources().getString(R.string.category_title_5);
        else if (categoryCode.equals(getResources().getString(R.string.category_code_6)))
            return getResources().getString(R.string.category_title_6);
        else if (categoryCode.equals(getResources().getString(R.string.category_code_7)))
            return getResources().getString(R.string.category_title_7);
        else if (categoryCode.equals(getResources().getString(R.string.category_code_8)))
            return getResources().getString(R.string.category_title_8);
        else if (categoryCode.equals(getResources().getString(R.string.category_code_9)))
            return getResources().getString(R.string.category_title_9);
        else if (categoryCode.equals(getResources().getString(R.string.category_code_10)))
            return getResources().getString(R.string.category_title_10);
        else
            return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String KnotCategory;

        setContentView(R.layout.knot_list_activity);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        KnotCategory = getIntent().getStringExtra("KnotCategory");
        if (KnotCategory == null && getIntent().getData() != null)
            KnotCategory = getIntent().getData().getLastPathSegment();
        if (KnotCategory == null) {
            finish();
            return;
        }

        // A null title from an unknown code is passed straight to the action bar.
        actionBar.setTitle(getPairedCategory(KnotCategory));

        // The bundle is null only on first creation, so the fragment is not added twice after a
        // rotation.
        if (bundle == null) {
            Bundle arguments = new Bundle();
            // The fragment receives the category under the same "KnotCategory" key.
            arguments.putString("KnotCategory", KnotCategory);
            Fragment fragment = new KnotListFragment();
            fragment.setArguments(arguments);
            this.getSupportFragmentManager().beginTransaction().add(R.id.knot_list_container, fragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Uses the platform TaskStackBuilder here, while KnotDescription uses the androidx
            // one.
            Intent upIntent = NavUtils.getParentActivityIntent(this);

            String action = getIntent().getAction();
            // A null action or ACTION_MAIN means the screen was opened from inside the app, so it
            // navigates up within the current task.
            if (action != null && !action.equals(Intent.ACTION_MAIN)) {
                // Rebuild the back stack when opened through an external action
                TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
            } else {
                NavUtils.navigateUpTo(this, upIntent);
            }
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
