package com.caldaren.usefulknots;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;

import app.ui.BaseMenuActivity;
import app.ui.LayoutIds;
import app.ui.StringIds;
import app.ui.ViewIds;

/**
 * Shows the knots of one category, taken from the "KnotCategory" extra or else from the last
 * segment of the intent data.
 */
public class KnotListActivity extends BaseMenuActivity {
    private final String className = getClass().getSimpleName();

    /**
     * Maps a category code to its display title. These are the same extra and title pairs that
     * KnotCategoriesFragment builds. An unknown code gives null.
     */
    private String getPairedCategory(String title) {
        if (title.equals(getResources().getString(StringIds.stringIdLowerB)))
            return getResources().getString(StringIds.stringIdLowerA);
        else if (title.equals(getResources().getString(StringIds.stringIdLowerE)))
            return getResources().getString(StringIds.stringIdLowerD);
        else if (title.equals(getResources().getString(StringIds.stringIdLowerK)))
            return getResources().getString(StringIds.stringIdLowerJ);
        else if (title.equals(getResources().getString(StringIds.stringIdLowerN)))
            return getResources().getString(StringIds.stringIdLowerM);
        else if (title.equals(getResources().getString(StringIds.stringIdLowerQ)))
            return getResources().getString(StringIds.stringIdLowerP);
        else if (title.equals(getResources().getString(StringIds.stringIdLowerT)))
            return getResources().getString(StringIds.stringIdLowerS);
        else if (title.equals(getResources().getString(StringIds.stringIdLowerW)))
            return getResources().getString(StringIds.stringIdLowerV);
        else if (title.equals(getResources().getString(StringIds.stringIdLowerZ)))
            return getResources().getString(StringIds.stringIdLowerY);
        else if (title.equals(getResources().getString(StringIds.stringIdC)))
            return getResources().getString(StringIds.stringIdB);
        else if (title.equals(getResources().getString(StringIds.stringIdF)))
            return getResources().getString(StringIds.stringIdE);
        else
            return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String KnotCategory;

        setContentView(LayoutIds.layoutIdLowerD);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        KnotCategory = getIntent().getStringExtra("KnotCategory");
        // A link launch has no extra, so the last path segment is used as the category.
        if (KnotCategory == null && getIntent().getData() != null)
            KnotCategory = getIntent().getData().getLastPathSegment();
        if (KnotCategory == null) {
            finish();
            return;
        }

        actionBar.setTitle(getPairedCategory(KnotCategory));

        // Added only on first creation. After recreation the fragment manager restores the
        // existing fragment, which avoids a second copy.
        if (bundle == null) {
            Bundle arguments = new Bundle();
            arguments.putString("KnotCategory", KnotCategory);
            Fragment fragment = new KnotListFragment();
            fragment.setArguments(arguments);
            this.getSupportFragmentManager().beginTransaction().add(ViewIds.viewIdLowerS, fragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            Intent upIntent = NavUtils.getParentActivityIntent(this);

            String action = getIntent().getAction();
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
