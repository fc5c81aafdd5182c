/*
 * Exercises knot search three ways: the index queried directly, the results screen fed a search
 * intent, and the suggestion provider queried through the content resolver. Both the index fill
 * and the saving of a submitted query run off the test thread, so filledIndex and suggestions poll
 * every 50 ms for up to 200 rounds. Each test calls filledIndex first, so counts and rows do not
 * depend on how far the background fill has got.
 */
package com.caldaren.usefulknots;

import static com.caldaren.usefulknots.Ui.app;
import static com.caldaren.usefulknots.Ui.follow;
import static com.caldaren.usefulknots.Ui.list;
import static com.caldaren.usefulknots.Ui.open;
import static com.caldaren.usefulknots.Ui.row;
import static com.caldaren.usefulknots.Ui.tap;
import static com.caldaren.usefulknots.Ui.text;
import static com.caldaren.usefulknots.Ui.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search over the knots' summaries, with saved queries offered as suggestions. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The first SearchIndex fills its table on a background thread. The zeppelin loop is the last
     * knot added, so once both zeppelin knots are found the table is full. Waits at most 10 s.
     */
    private static SearchIndex filledIndex() throws InterruptedException {
        SearchIndex index = new SearchIndex(app());
        for (int i = 0; i < 200; i++) {
            Cursor zeppelins = index.search("zeppelin", null);
            // A null cursor means nothing matched yet, so the loop keeps waiting rather than
            // failing on it.
            if (zeppelins != null && zeppelins.getCount() == 2) {
                zeppelins.close();
                return index;
            }
            Thread.sleep(50);
        }
        // fail throws, so the return below is there only because Java requires every path to
        // return a value.
        fail("the search index was not filled within 10 s");
        return null;
    }

    private static SearchResultsActivity search(String query) {
        // What the search field sends when a query is submitted.
        return open(SearchResultsActivity.class, new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
    }

    @Test
    public void aQueryListsMatchingKnotsOpensOneAndIsOfferedAgain() throws Exception {
        filledIndex();
        SearchResultsActivity results = search("bowl");
        ListView list = list(results);

        assertEquals("bowl", title(results));
        // Six knots have a summary word starting with bowl; rows 0 and 5 match the first and last
        // names in the index test below.
        assertEquals(6, list.getCount());
        assertEquals("Bowline", text(row(list, 0), R.id.knot_title));
        assertEquals("Yosemite Bowline", text(row(list, 5), R.id.knot_title));

        tap(list, 5);
        assertEquals("Yosemite Bowline", title(follow(results, KnotDescription.class)));

        // The submitted query was saved, so typing its first two letters offers it back.
        assertEquals(Arrays.asList("bowl"), suggestions("bo"));
    }

    /** What the search field offers for typed text; the query is saved on a background thread, so waits at most 10 s. */
    private static List<String> suggestions(String typed) throws InterruptedException {
        Uri uri = Uri.parse("content://com.caldaren.usefulknots.MySuggestionProvider/search_suggest_query");
        List<String> offered = new ArrayList<>();
        // Stops as soon as any suggestion arrives; if none does within 200 tries the empty list
        // comes back and the assertion fails.
        for (int i = 0; i < 200 && offered.isEmpty(); i++) {
            Thread.sleep(50);
            // The typed text is passed as the only selection argument, with a bare placeholder as
            // the selection.
            try (Cursor cursor = app().getContentResolver().query(uri, null, "?", new String[] {typed}, null)) {
                while (cursor.moveToNext()) {
                    offered.add(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
                }
            }
        }
        return offered;
    }

    @Test
    public void noMatchLeavesTheListEmpty() throws Exception {
        filledIndex();

        // No match leaves the results list without any adapter, not with an empty one.
        assertNull(list(search("zzz")).getAdapter());
    }

    @Test
    public void theIndexMatchesWordPrefixesInSummariesOnce() throws Exception {
        SearchIndex index = filledIndex();
        List<String> names = new ArrayList<>();
        // The cursor is already on its first row, hence do-while; asking only for KNOT_NAME makes
        // column 0 the name.
        try (Cursor bowl = index.search("bowl", new String[] {"KNOT_NAME"})) {
            do {
                names.add(bowl.getString(0));
            } while (bowl.moveToNext());
        }

        assertEquals(Arrays.asList("bowline", "bowlineonabight", "runningbowline", "spanishbowline",
                "waterbowline", "yosemitebowline"), names);
        assertEquals(1, index.search("constrictor", null).getCount());
        // owline is inside words but starts none, so matching is by word prefix, not substring,
        // and a miss gives null; alpinebutterfly is no word of any summary either.
        assertNull(index.search("owline", null));
        assertNull(index.search("alpinebutterfly", null));
    }
}
