/*
 * Drives the categories screen and a category's knot list through Robolectric. One test checks the
 * ten category rows. Others check that a tap opens a knot list, or fills the detail pane on a wide
 * screen. One checks the Favorites row, which is built from the stored count and favourite flags
 * when the screen resumes. The last checks that a list started without a category closes itself.
 */
package com.caldaren.usefulknots;

import static com.caldaren.usefulknots.Ui.follow;
import static com.caldaren.usefulknots.Ui.image;
import static com.caldaren.usefulknots.Ui.idle;
import static com.caldaren.usefulknots.Ui.launcher;
import static com.caldaren.usefulknots.Ui.list;
import static com.caldaren.usefulknots.Ui.open;
import static com.caldaren.usefulknots.Ui.prefs;
import static com.caldaren.usefulknots.Ui.row;
import static com.caldaren.usefulknots.Ui.tap;
import static com.caldaren.usefulknots.Ui.text;
import static com.caldaren.usefulknots.Ui.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ui.MenuItemIds;

/** The categories screen and a category's knot list. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Test
    public void theLauncherOpensTheTenCategories() {
        ListView list = list(open(KnotCategoriesActivity.class, launcher()));

        // Titles and icons are parallel arrays, in the order the rows appear.
        String[] titles = {"Loops", "Hitches", "Bends", "Lashings", "Binding", "Climbing", "Rope care",
                "Stoppers", "Nooses", "Misc"};
        int[] icons = {R.drawable.icon_loops, R.drawable.icon_hitches, R.drawable.icon_bends, R.drawable.icon_lashings, R.drawable.icon_binding,
                R.drawable.icon_climbing, R.drawable.icon_rope_care, R.drawable.icon_stoppers, R.drawable.icon_nooses, R.drawable.icon_misc};
        assertEquals(10, list.getCount());
        for (int i = 0; i < 10; i++) {
            View row = row(list, i);
            assertEquals(titles[i], text(row, R.id.category_title));
            assertFalse(text(row, R.id.category_description).isEmpty());
            assertEquals(icons[i], image(row, R.id.category_image));
        }
    }

    @Test
    public void tappingACategoryOpensItsKnots() {
        Activity home = open(KnotCategoriesActivity.class, launcher());
        // Row 1 is Hitches, so the list that opens should hold the hitch knots.
        tap(list(home), 1);

        KnotListActivity hitches = follow(home, KnotListActivity.class);
        ListView knots = list(hitches);
        View first = row(knots, 0);
        TextView tags = first.findViewById(R.id.knot_description);
        // Spans over the first seven characters, the length of "Jamming", give the tag's colour.
        ForegroundColorSpan[] colours = ((Spanned) tags.getText()).getSpans(0, 7, ForegroundColorSpan.class);

        assertEquals("Hitches", title(hitches));
        assertEquals(16, knots.getCount());
        assertEquals("Anchor Bend", text(first, R.id.knot_title));
        assertEquals("Fastening to a ring", text(first, R.id.knot_sub_title));
        assertEquals("Jamming", tags.getText().toString());
        // The Jamming tag is painted plain red.
        assertEquals(Color.RED, colours[0].getForegroundColor());
        assertEquals(R.drawable.anchorbend, image(first, R.id.knot_image));
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void onAWideScreenTheKnotsOpenBesideTheCategories() {
        Activity home = open(KnotCategoriesActivity.class, launcher());
        // Row 4 is Binding. At 1024dp wide the knots fill the detail container and no new activity
        // is started.
        tap(list(home), 4);

        ListView knots = list(home.findViewById(MenuItemIds.detailContainer));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(6, knots.getCount());
        assertEquals("Constrictor Knot", text(row(knots, 0), R.id.knot_title));
    }

    /** The row follows the stored count; its icon is the first favourite's, unless that is the alpine butterfly. */
    @Test
    public void theFavoritesRowShowsTheCountAndTheFirstFavouritesIcon() {
        // setup runs the activity through create, start and resume, so later pause and resume
        // calls act on a live screen.
        ActivityController<KnotCategoriesActivity> home =
                Robolectric.buildActivity(KnotCategoriesActivity.class, launcher()).setup();

        // The count is stored apart from the flags: here the count says 2 while only one knot is
        // flagged, and the row shows the stored 2.
        prefs().edit().putInt("Favorites", 2).putBoolean("alpinebutterfly", true).commit();
        View favorites = firstRow(home);
        assertEquals("Favorites", text(favorites, R.id.category_title));
        assertEquals("2", text(favorites, R.id.category_summary));
        // Eleven rows: Favorites above the ten categories.
        assertEquals(11, list(home.get()).getCount());
        assertEquals(R.drawable.alpinebutterfly, image(favorites, R.id.category_image));

        prefs().edit().putBoolean("bowline", true).commit();
        // Once bowline is flagged as well, its icon replaces the alpine butterfly's.
        assertEquals(R.drawable.bowline, image(firstRow(home), R.id.category_image));

        prefs().edit().putBoolean("adjustablegriphitch", true).commit();
        assertEquals(R.drawable.adjustablegriphitch, image(firstRow(home), R.id.category_image));

        // A count of 0 drops the Favorites row, so Loops moves back to the top.
        prefs().edit().putInt("Favorites", 0).commit();
        assertEquals("Loops", text(firstRow(home), R.id.category_title));
    }

    /** Coming back to the screen rebuilds the rows. */
    private static View firstRow(ActivityController<?> home) {
        // idle runs the main looper's pending work, so the list has been refilled before row 0 is
        // read.
        home.pause().resume();
        idle();
        return row(list(home.get()), 0);
    }

    @Test
    public void aListWithNoCategoryCloses() {
        Intent noData = new Intent(Ui.app(), KnotListActivity.class);
        // A VIEW URI with a host but no path segment gives no category code.
        Intent noSegment = new Intent(Intent.ACTION_VIEW, Uri.parse("http://knots.example"));

        assertTrue(open(KnotListActivity.class, noData).isFinishing());
        assertTrue(open(KnotListActivity.class, noSegment).isFinishing());
    }
}
