/*
 * Serves recent search queries as suggestions by setting up the platform's recent-suggestions
 * provider under AUTHORITY.
 */
package com.caldaren.usefulknots;

import android.content.SearchRecentSuggestionsProvider;

public class MySuggestionProvider extends SearchRecentSuggestionsProvider {
    /**
     * SearchRecentSuggestions must be given the same authority and mode when saving queries.
     */
    public final static String AUTHORITY = "com.caldaren.usefulknots.MySuggestionProvider";
    public final static int MODE = DATABASE_MODE_QUERIES;

    public MySuggestionProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }
}
