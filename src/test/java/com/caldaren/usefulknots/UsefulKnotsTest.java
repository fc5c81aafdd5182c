/*
 * Tests the application object's knot registry directly: listing a category, building favourites
 * from boolean preferences, looking knots up by name and by title, and rendering a knot's tags as
 * coloured HTML. Preferences are written with commit before the registry is asked, so each check
 * sees exactly the values its test set.
 */
package com.caldaren.usefulknots;

import static com.caldaren.usefulknots.Ui.app;
import static com.caldaren.usefulknots.Ui.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The registry's rules: category lists, favourites, lookups and the coloured tags. */
@RunWith(RobolectricTestRunner.class)
public class UsefulKnotsTest {

    private static List<String> names(List<?> knots) {
        List<String> names = new ArrayList<>();
        for (Object knot : knots) {
            // The lists come back untyped here, so each element is cast to KnotData to read its
            // name.
            names.add(((KnotData) knot).name);
        }
        return names;
    }

    @Test
    public void aCategoryListsItsKnotsInOrder() {
        assertEquals(Arrays.asList("constrictorknot", "gleipnir", "groundlinehitch", "packersknot",
                "square", "timberhitch"), names(app().getKnotsByCategory("binding")));
    }

    @Test
    public void favoritesListEachFavouriteOnceFromItsFirstEntry() {
        prefs().edit().putBoolean("timberhitch", true).putBoolean("bowline", true)
                .putBoolean("clovehitch", false).putBoolean("constrictorknot", true).commit();

        List<?> favourites = app().getKnotsByCategory("favorites");

        // clovehitch is stored false and stays out, and the order is not the order the preferences
        // were written in.
        assertEquals(Arrays.asList("bowline", "constrictorknot", "timberhitch"), names(favourites));
        // Timber hitch is also listed under binding, but its favourite carries hitches, the
        // category of its first entry.
        assertEquals("hitches", ((KnotData) favourites.get(2)).getDescription());
    }

    @Test
    public void lookupsReturnTheFirstEntryOfANameAndNullForAnUnknownOne() {
        KnotData timber = app().findKnotByName("timberhitch");

        assertEquals("hitches", timber.getDescription());
        // assertSame: the title lookup returns the very object the name lookup did.
        assertSame(timber, app().findKnotByTitle("Timber Hitch"));
        assertNull(app().findKnotByName("nosuchknot"));
        assertNull(app().findKnotByTitle("No Such Knot"));
    }

    @Test
    public void tagsTakeTheirKindsColourAndAreSeparatedByCommas() {
        // Three distinct accent values let the output show which colour each kind of tag takes.
        app().getSharedPreferences("AppThemePrefs", 0).edit().putInt("color_accent1", 0xFF000011)
                .putInt("color_accent2", 0xFF000022).putInt("color_accent3", 0xFF000033).commit();

        // The alpha byte is dropped: 0xFF000011 renders as #000011.
        assertEquals("<font color=\"#000011\">Jamming</font>", html("clovehitch"));
        assertEquals("<font color=\"#000022\">Adjustable</font>, <font color=\"#000022\">Friction</font>",
                html("tautlinehitch"));
        // Tags keep the knot's own order rather than being grouped by colour, joined with ", ".
        assertEquals("<font color=\"#000033\">Easy to untie</font>, <font color=\"#000022\">Quick release</font>",
                html("beckethitch"));
        assertEquals("<font color=\"#000022\">Sliding loop</font>, <font color=\"#000033\">Easy to untie</font>",
                html("runningbowline"));
        // A knot without tags gives an empty string, not null.
        assertEquals("", html("chainsinnet"));
    }

    private static String html(String knot) {
        // For an unknown name findKnotByName returns null, so this call would throw
        // NullPointerException.
        return app().findKnotByName(knot).buildDescriptionHtml();
    }
}
