/*
 * Checks a knot's page: its title, the coloured summary, the step pictures and how big they are.
 * An unknown knot shows a toast and the page closes. VIEW links on a usefulknots host open a knot
 * by category and title, or a category by its code alone. It also checks the favourite star and
 * checkbox, which share a per-knot flag and the Favorites count in the stored preferences. The
 * home screen and the favourites list reflect both after a resume.
 */
package com.caldaren.usefulknots;

import static com.caldaren.usefulknots.Ui.app;
import static com.caldaren.usefulknots.Ui.follow;
import static com.caldaren.usefulknots.Ui.idle;
import static com.caldaren.usefulknots.Ui.knot;
import static com.caldaren.usefulknots.Ui.launcher;
import static com.caldaren.usefulknots.Ui.list;
import static com.caldaren.usefulknots.Ui.open;
import static com.caldaren.usefulknots.Ui.prefs;
import static com.caldaren.usefulknots.Ui.row;
import static com.caldaren.usefulknots.Ui.start;
import static com.caldaren.usefulknots.Ui.tap;
import static com.caldaren.usefulknots.Ui.text;
import static com.caldaren.usefulknots.Ui.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A knot's page, links, and favourites. */
@RunWith(RobolectricTestRunner.class)
public class KnotDescriptionTest {

    @Test
    public void tappingAKnotOpensItsPage() {
        // The category code travels in the KnotCategory extra; loops row 1 is the Bowline.
        KnotListActivity loops = open(KnotListActivity.class,
                new Intent(app(), KnotListActivity.class).putExtra("KnotCategory", "loops"));
        tap(list(loops), 1);

        KnotDescription page = follow(loops, KnotDescription.class);
        CharSequence summary = ((TextView) page.findViewById(R.id.summary_text)).getText();
        // In "The Bowline ties..." the character at index 4 is the B of Bowline, so the span
        // covering 4 to 5 is the one on the knot's name.
        ForegroundColorSpan name = ((Spanned) summary).getSpans(4, 5, ForegroundColorSpan.class)[0];
        RecyclerView steps = page.findViewById(R.id.steps_list);
        View first = steps.getChildAt(0);

        assertEquals("Bowline", title(page));
        assertTrue(summary.toString().startsWith("The Bowline ties a fixed loop"));
        // The name is painted with the default primary colour, as no scheme has been stored.
        assertEquals(0xFFE81D1E, name.getForegroundColor());
        assertEquals(6, steps.getAdapter().getItemCount());
        assertEquals("The finished Bowline: a fixed loop at the end of the rope.", text(first, R.id.step_text));
        // The step picture is a decoded bitmap, not a resource drawable.
        assertTrue(((ImageView) first.findViewById(R.id.step_image)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void anUnknownKnotShowsAMessageAndCloses() {
        KnotDescription page = open(KnotDescription.class, knot("nosuchknot"));

        assertEquals("Unknown knot: nosuchknot", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void linksOpenAKnotByTitleOrACategoryByCode() {
        // The path holds the category code, then the knot title with %20 for spaces.
        KnotDescription butterfly = start(link("http://usefulknots/loops/Alpine%20Butterfly"));
        KnotDescription clove = start(link("http://usefulknots/hitches/Clove%20Hitch"));
        KnotListActivity stoppers = start(link("http://usefulknots/stoppers"));
        // Granny has no entry, so this link takes the unknown-knot path.
        KnotDescription granny = start(link("http://usefulknots/loops/Granny"));

        assertEquals("Alpine Butterfly", title(butterfly));
        assertEquals("Clove Hitch", title(clove));
        assertEquals("Stoppers", title(stoppers));
        assertEquals(8, list(stoppers).getCount());
        assertEquals("Unknown knot: Granny", ShadowToast.getTextOfLatestToast());
        assertTrue(granny.isFinishing());
    }

    /** A VIEW link, sent to the one screen that the package manager resolves it to. */
    private static Intent link(String uri) {
        // BROWSABLE is added so only screens that accept links from a browser match.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> screens = app().getPackageManager().queryIntentActivities(intent, 0);
        assertEquals(1, screens.size());
        // Targeting the resolved class explicitly makes start open that exact screen.
        return intent.setClassName(app(), screens.get(0).activityInfo.name);
    }

    @Test
    public void theStarAddsAndRemovesAFavouriteAndTheFavoritesFollow() {
        ActivityController<KnotCategoriesActivity> home =
                Robolectric.buildActivity(KnotCategoriesActivity.class, launcher()).setup();
        // The knot page is opened on its own; the home screen only sees the change when it
        // resumes.
        KnotDescription page = open(KnotDescription.class, knot("constrictorknot"));
        MenuItem star = star(page);

        page.onOptionsItemSelected(star);
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favourite_on, shadowOf(star.getIcon()).getCreatedFromResId());
        home.pause().resume();
        idle();
        assertEquals("1", text(row(list(home.get()), 0), R.id.category_summary));
        tap(list(home.get()), 0);
        // The intent that home started on the tap builds the favourites list, so it gets the same
        // extras a real tap would send.
        ActivityController<KnotListActivity> favorites = Robolectric.buildActivity(KnotListActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup();
        assertEquals(1, list(favorites.get()).getCount());

        page.onOptionsItemSelected(star);
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favourite_off, shadowOf(star.getIcon()).getCreatedFromResId());
        // A resume alone must refresh the list, with no new intent.
        favorites.pause().resume();
        assertEquals(0, list(favorites.get()).getCount());
    }

    /** The star and the checkbox both change the flag and the count; each must see what the other did. */
    @Test
    public void theStarAndTheCheckboxKeepTheCountInStep() {
        KnotDescription page = open(KnotDescription.class, knot("bowline"));
        // A standalone checkbox set to unchecked stands in for the page's own box, since
        // btnFavourites_click reads only the state of the view it is passed.
        CheckBox box = new CheckBox(page);

        // The star adds bowline, so the flag is true and the count is 1; the unchecked box then
        // clears both.
        page.onOptionsItemSelected(star(page));
        box.setChecked(false);
        page.btnFavourites_click(box);
        assertFalse(prefs().getBoolean("bowline", false));
        assertEquals(0, prefs().getInt("Favorites", -1));

        // The star sees the flag the checkbox cleared and adds again rather than removing, which
        // brings the count back to 1.
        page.onOptionsItemSelected(star(page));
        assertTrue(prefs().getBoolean("bowline", false));
        assertEquals(1, prefs().getInt("Favorites", -1));
    }

    private static MenuItem star(KnotDescription page) {
        return shadowOf(page).getOptionsMenu().findItem(R.id.favourite_item);
    }

    /** Step pictures are 3/4 of the shorter side: 720 px gives 540, capped at 500 below density 3. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void picturesAreCappedAt500BelowDensity3() {
        // At xhdpi, 360dp is 720 px and three quarters of that is 540, so the cap of 500 applies.
        assertEquals(500, stepPictureSize());
    }

    /** 1080 px in landscape gives 810, under the cap of 1000 at density 3. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-xxhdpi")
    public void picturesTakeThreeQuartersOfTheShorterSideUpTo1000AtDensity3() {
        // At xxhdpi the shorter side, 360dp, is 1080 px and three quarters is 810, below the cap
        // of 1000.
        assertEquals(810, stepPictureSize());
    }

    private static int stepPictureSize() {
        RecyclerView steps = open(KnotDescription.class, knot("bowline")).findViewById(R.id.steps_list);
        ImageView image = steps.getChildAt(0).findViewById(R.id.step_image);
        Bitmap picture = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The picture is square, so its width alone gives its size.
        assertEquals(picture.getWidth(), picture.getHeight());
        return picture.getWidth();
    }
}
