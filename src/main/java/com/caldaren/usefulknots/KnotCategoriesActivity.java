/*
 * Shows the knot categories and, when the layout includes a detail container, the selected
 * category's knot list in the same screen; otherwise a selected category opens KnotListActivity.
 * An action-bar SearchView is linked to SearchResultsActivity, draws suggestions from the
 * suggestion provider, saves each submitted query as a recent suggestion and is tinted with the
 * primary color saved by the color-scheme screen. On creation, the ad consent flow is started
 * before the layout is set.
 */
package com.caldaren.usefulknots;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.cursoradapter.widget.SimpleCursorAdapter;

import app.ui.AdsConsentManager;
import app.ui.BaseMenuActivity;
import app.ui.LayoutIds;
import app.ui.MenuIds;
import app.ui.MenuItemIds;
import app.ui.NoOpHolder;

public class KnotCategoriesActivity extends BaseMenuActivity implements KnotCategoriesFragment.CategorySelectionListener, SearchView.OnQueryTextListener {

    private final String tag = this.getClass().getSimpleName();
    private SearchView searchView;

    private Uri homeUri = Uri.parse("android-app://com.caldaren.usefulknots/http/usefulknots/main");
    private Uri websiteUri = Uri.parse("http://app-home.example/");

    /**
     * Set once in onCreate from the inflated layout and never reset; it decides how
     * onCategorySelected shows a category.
     */
    private boolean twoPane;
    private NoOpHolder resultsHolder = new NoOpHolder();
    private AdsConsentManager appManager;

    /**
     * Relies on searchView already holding the menu's action view. If SearchResultsActivity has no
     * searchable info, the method returns early, leaving the view without a query listener, color
     * styling or suggestion adapter; a missing SearchManager skips only the searchable info.
     */
    private void setupSearchView(MenuItem searchItem) {
        SearchIndex search = new SearchIndex(this);
        String query = "";
        search.search(query,null);

        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        if (null != searchManager) {
            ComponentName cn = new ComponentName(getApplicationContext(), SearchResultsActivity.class);
            SearchableInfo searchableInfo = searchManager.getSearchableInfo(cn);
            if (null == searchableInfo) {
                return;
            }
            searchView.setSearchableInfo(searchableInfo);
        }
        searchView.setOnQueryTextListener(this);

        // Primary color from the saved theme
        SharedPreferences prefs = getSharedPreferences("AppThemePrefs", MODE_PRIVATE);
        // Uses the same preference file and key as the color picker, falling back to the default
        // primary color when nothing has been saved.
        int primaryColor = prefs.getInt("color_primary", Color.parseColor("#E81D1E")); // fallback

        // Retrieve and apply color to specific elements
        TextView searchText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (searchText != null) {
            searchText.setTextColor(primaryColor);
        }

        ImageView searchIcon = searchView.findViewById(androidx.appcompat.R.id.search_mag_icon);
        if (searchIcon != null) {
            searchIcon.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);
        }

        ImageView searchCloseIcon = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        if (searchCloseIcon != null) {
            searchCloseIcon.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);
        }

        ImageView searchGoIcon = searchView.findViewById(androidx.appcompat.R.id.search_go_btn);
        if (searchGoIcon != null) {
            searchGoIcon.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);
        }

        ImageView searchVoiceIcon = searchView.findViewById(androidx.appcompat.R.id.search_voice_btn);
        if (searchVoiceIcon != null) {
            searchVoiceIcon.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);
        }

// --- Suggestion rows styling ---
        SimpleCursorAdapter suggestionAdapter = new SimpleCursorAdapter(
                this,
                LayoutIds.suggestion_item_layout,
                null,
                new String[]{SearchManager.SUGGEST_COLUMN_TEXT_1},
                new int[]{android.R.id.text1},
                0) {
            @Override
            public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
                String query = constraint != null ? constraint.toString() : "";
                Uri uri = Uri.parse("content://com.caldaren.usefulknots.MySuggestionProvider/search_suggest_query")
                        .buildUpon()
                        .appendQueryParameter("limit", "50")
                        .build();
                String[] selectionArgs = new String[]{query};
                return getContentResolver().query(uri, null, "?", selectionArgs, null);
            }

            @Override
            public void bindView(View view, Context context, Cursor cursor) {
                // Default binding fills text1 first, and the color is set afterwards so it isn't
                // lost when rows are recycled.
                super.bindView(view, context, cursor);
                // color the suggestion text
                TextView text1 = view.findViewById(android.R.id.text1);
                if (text1 != null) {
                    text1.setTextColor(primaryColor);
                }
            }
        };
        searchView.setSuggestionsAdapter(suggestionAdapter);

        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                return false;
            }
            @Override
            public boolean onSuggestionClick(int position) {
                // Handle suggestion selection
                Cursor cursor = (Cursor) searchView.getSuggestionsAdapter().getItem(position);
                if (cursor != null) {
                    String suggestion = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
                    // Submit the selected suggestion as the query
                    searchView.setQuery(suggestion, true);
                }
                return true;
            }
        });

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(
                this, MySuggestionProvider.AUTHORITY,
                MySuggestionProvider.MODE);
        suggestions.saveRecentQuery(query, null);
        return false; // defer to the SearchableActivity
    }

    @Override
    public void onCategorySelected(int catNum, String catName) {
        if(twoPane){
            Bundle args = new Bundle();
            args.putString("KnotCategory", catName);

            KnotListFragment fragment = new KnotListFragment();
            fragment.setArguments(args);

            // replace swaps out any list already in the detail pane, so only one category's knots
            // are shown at a time.
            getSupportFragmentManager().beginTransaction()
                    .replace(MenuItemIds.detailContainer, fragment).commit();
        }else{
            Intent intent = new Intent(this, KnotListActivity.class);
            intent.putExtra("KnotCategory", catName);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Only on API level 29 exactly is the activity closed with finishAfterTransition; every
        // other level uses the default back handling.
        if(Build.VERSION.SDK_INT==Build.VERSION_CODES.Q){
            finishAfterTransition();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appManager = AdsConsentManager.getInstance(
                getApplicationContext());
        // The consent flow starts before ads are considered, and ads are initialized only if
        // requests are allowed at this point in onCreate.
        appManager.showConsentFlow(this);

        if (appManager.canRequestAds()) {
            appManager.initializeAds(this);
        }

        setContentView(LayoutIds.knot_categories_layout);
        // Two-pane mode is detected by whether the inflated layout contains the detail container,
        // so a layout variant without it gives the single-pane path.
        if(findViewById(MenuItemIds.detailContainer) != null) {
            twoPane = true;
        }

        // Builds the home URI from the runtime package name in place of the fixed string set in
        // the field initializer.
        homeUri = Uri.parse(
                "android-app://" + getApplicationContext().getPackageName()
                        + "/http/usefulknots/main");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuIds.search_menu, menu);

        MenuItem searchItem = menu.findItem(MenuItemIds.search_item);
        // The field has to be assigned before setupSearchView, which uses it directly.
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        setupSearchView(searchItem);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == MenuItemIds.search_item) {
            // Tapping the search item triggers the framework search request, and the item counts
            // as handled.
            onSearchRequested();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
