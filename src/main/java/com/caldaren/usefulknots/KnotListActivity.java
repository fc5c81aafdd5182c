package com.caldaren.usefulknots;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.app.i_2;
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
        if (title.equals(getResources().getString(StringIds.b)))
            return getResources().getString(StringIds.a);
        else if (title.equals(getResources().getString(StringIds.e)))
            return getResources().getString(StringIds.d);
        else if (title.equals(getResources().getString(StringIds.k)))
            return getResources().getString(StringIds.j);
        else if (title.equals(getResources().getString(StringIds.n)))
            return getResources().getString(StringIds.m);
        else if (title.equals(getResources().getString(StringIds.q)))
            return getResources().getString(StringIds.p);
        else if (title.equals(getResources().getString(StringIds.t)))
            return getResources().getString(StringIds.s);
        else if (title.equals(getResources().getString(StringIds.w)))
            return getResources().getString(StringIds.v);
        else if (title.equals(getResources().getString(StringIds.z)))
            return getResources().getString(StringIds.y);
        else if (title.equals(getResources().getString(StringIds.C)))
            return getResources().getString(StringIds.B);
        else if (title.equals(getResources().getString(StringIds.F)))
            return getResources().getString(StringIds.E);
        else
            return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String KnotCategory;

        setContentView(LayoutIds.d);
        androidx.appcompat.app.a_2 actionBar = Z();
        actionBar.s(true);

        KnotCategory = getIntent().getStringExtra("KnotCategory");
        // A link launch has no extra, so the last path segment is used as the category.
        if (KnotCategory == null)
            KnotCategory = getIntent().getData().getLastPathSegment();
        if (KnotCategory == null) {
            finish();
            return;
        }

        actionBar.w(getPairedCategory(KnotCategory));

        // Added only on first creation. After recreation the fragment manager restores the
        // existing fragment, which avoids a second copy.
        if (bundle == null) {
            Bundle arguments = new Bundle();
            arguments.putString("KnotCategory", KnotCategory);
            Fragment fragment = new KnotListFragment();
            fragment.C1(arguments);
            this.S().o().b(ViewIds.s, fragment).i();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            Intent upIntent = i_2.a(this);

            String action = getIntent().getAction();
            if (action != null && !action.equals(Intent.ACTION_MAIN)) {
                // Rebuild the back stack when opened through an external action
                TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
            } else {
                i_2.e(this, upIntent);
            }
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
