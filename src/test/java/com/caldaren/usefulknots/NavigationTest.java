/*
 * Checks the action bar's Up button from a knot page to its category list and from there to the
 * categories screen, both after tapping down from home and after opening a knot straight from a
 * view intent. The shadow registered in @Config makes navigateUpTo start the parent and finish the
 * current screen. Each started intent can then be read back with getNextStartedActivity and opened
 * with Ui.start.
 */
package com.caldaren.usefulknots;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

import static com.caldaren.usefulknots.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NavigationTest.ShadowUpActivity.class)
public class NavigationTest {

    @Test
    public void upOnAKnotReturnsToItsListAndUpOnTheListToTheCategories() {
        KnotCategoriesActivity home = launch();
        // Row 0 here, then row 0 of the list it opens, leads to a knot whose category the
        // assertions below give as loops.
        shadowOf((ListView) home.findViewById(android.R.id.list)).performItemClick(0);
        KnotListActivity list = next(home);
        shadowOf((ListView) list.findViewById(R.id.knotlist)).performItemClick(0);
        KnotDescription knot = next(list);

        // android.R.id.home is the id the action bar's Up button reports as a menu item.
        shadowOf(knot).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(knot).getNextStartedActivity();
        assertEquals("loops", up.getStringExtra("KnotCategory"));
        list = start(up);
        assertEquals("Loops", list.getSupportActionBar().getTitle().toString());

        shadowOf(list).clickMenuItem(android.R.id.home);
        assertEquals(KnotCategoriesActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upOnALinkedKnotRebuildsTheCategoriesAndItsList() {
        // Aimed at the knot page directly, so no list or categories screen lies below it in the
        // task.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://knots.example/usefulknots/hitches/Clove%20Hitch"),
                app(), KnotDescription.class);
        KnotDescription knot = start(link);
        shadowOf(knot).clickMenuItem(android.R.id.home);

        // With nothing below, Up starts two screens: the first intent read is the category list
        // carrying hitches, the second names the categories screen.
        Intent up = shadowOf(knot).getNextStartedActivity();
        assertEquals("hitches", up.getStringExtra("KnotCategory"));
        assertEquals(KnotCategoriesActivity.class.getName(),
                shadowOf(knot).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Hitches", Ui.<KnotListActivity>start(up).getSupportActionBar().getTitle().toString());
    }

    /**
     * Robolectric drops Activity.navigateUpTo (through which NavUtils goes up within the app);
     * this does what the system does when the parent is below in the task: start it, finish this.
     */
    @Implements(Activity.class)
    public static class ShadowUpActivity extends ShadowActivity {
        @RealObject
        private Activity activity;

        @Implementation
        protected boolean navigateUpTo(Intent upIntent) {
            // Start then finish mirrors the system bringing the parent forward and closing this
            // screen; true reports that the navigation happened.
            activity.startActivity(upIntent);
            activity.finish();
            return true;
        }
    }
}
