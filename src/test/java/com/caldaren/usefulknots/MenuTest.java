/*
 * Drives the home screen's real options menu: each test launches the screen the launcher intent
 * names, picks one item with Ui.menu, opens the activity that pick started with Ui.next, and
 * checks what that screen shows.
 */
package com.caldaren.usefulknots;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.MenuItemIds;

import static com.caldaren.usefulknots.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void terminologyItemOpensTheTerminologyPage() {
        KnotCategoriesActivity home = launch();
        menu(home, MenuItemIds.knotDescriptionItem);
        // next reads the intent the home screen started last and opens it, so the menu pick must
        // come first; the page type is inferred from the variable it is assigned to.
        KnotDescription page = next(home);

        assertFalse(page.isFinishing());
        assertEquals("Terminology", page.getSupportActionBar().getTitle().toString());
        assertTrue(((TextView) page.findViewById(R.id.summary_text)).getText().toString()
                .contains("explains the words used in the tying instructions"));
    }

    @Test
    public void aboutItemShowsNameAndVersion() {
        KnotCategoriesActivity home = launch();
        menu(home, MenuItemIds.aboutItem);
        AboutDialog about = next(home);

        assertEquals("Useful Knots", ((TextView) about.findViewById(R.id.about_name)).getText().toString());
        // The version is compared as displayed text.
        assertEquals("1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
    }
}
