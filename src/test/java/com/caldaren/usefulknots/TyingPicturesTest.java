/*
 * Checks the full-screen tying pictures reached by tapping a step in a knot page's strip: the
 * tapped step opens, its picture pinch-zooms, and the current page survives recreation. tapStep
 * opens the bowline's page and clicks one step; follow or buildActivity then opens the pictures
 * screen that click started. pager and shownPage find the visible pager and page, and pinch feeds
 * the image a two-finger gesture built by touch.
 */
package com.caldaren.usefulknots;

import static com.caldaren.usefulknots.Ui.follow;
import static com.caldaren.usefulknots.Ui.idle;
import static com.caldaren.usefulknots.Ui.knot;
import static com.caldaren.usefulknots.Ui.open;
import static com.caldaren.usefulknots.Ui.text;
import static com.caldaren.usefulknots.Ui.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A knot's tying pictures, full screen. */
@RunWith(RobolectricTestRunner.class)
public class TyingPicturesTest {

    private static final String STEP_2 = "Pass the working end up through the small loop from underneath.";
    private static final String STEP_4 = "Bring the end back down through the small loop and pull the standing part to tighten.";

    /** Taps a step in the bowline's strip and returns the bowline's page. */
    private static KnotDescription tapStep(int step) {
        KnotDescription page = open(KnotDescription.class, knot("bowline"));
        RecyclerView steps = page.findViewById(R.id.steps_list);
        // A step's view holder exists only once it is laid out, so the list is scrolled there and
        // the looper idled before findViewHolderForAdapterPosition, which would otherwise return
        // null.
        steps.scrollToPosition(step);
        idle();
        steps.findViewHolderForAdapterPosition(step).itemView.performClick();
        return page;
    }

    /** The pager on top in the screen's container: the one the user sees. */
    private static ViewPager pager(FragmentActivity activity) {
        ViewGroup container = activity.findViewById(R.id.container);
        // The last child is the one drawn over the others.
        return (ViewPager) container.getChildAt(container.getChildCount() - 1);
    }

    /** The page on screen: only the current page's fragment is resumed. */
    private static View shownPage(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FullScreenImageFragment && fragment.isResumed()) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void tappingAStepOpensThePicturesAtThatStepWithPinchZoom() {
        KnotTyingPicturesActivity pictures = follow(tapStep(2), KnotTyingPicturesActivity.class);
        ViewPager pager = pager(pictures);
        View page = shownPage(pictures);
        TouchImageView image = page.findViewById(R.id.imgDisplay);

        assertEquals("Bowline", title(pictures));
        // Six pages, one per step, and the tapped index 2 carries over as the pager position.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals(STEP_2, text(page, R.id.instructions));
        assertNotNull(image.getDrawable());

        // The expected value after the pinch is four times this fitted scale, although the fingers
        // spread from 100 to 1000 px.
        float fitted = scale(image);
        pinch(image, 100, 1000);
        assertEquals(4 * fitted, scale(image), 0.001f);
    }

    private static float scale(TouchImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        // MSCALE_X is the horizontal scale factor of the image matrix.
        return values[Matrix.MSCALE_X];
    }

    /** Two fingers that start `from` px apart along the diagonal and spread in steps to `to` px. */
    private static void pinch(View view, float from, float to) {
        long time = 0;
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, time, 0));
        // The second finger's pointer index, 1, is packed into the action's index bits so the view
        // knows which pointer went down.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), time, from));
        // With from 100 and to 1000 this sends ten moves, at gaps 100, 200, up to 1000, each 20 ms
        // after the last.
        for (float gap = from; gap <= to; gap += 100) {
            view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, time += 20, gap));
        }
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), time, to));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, time, 0));
    }

    private static MotionEvent touch(int action, long time, float gap) {
        // A gap of 0 means one finger, used for the first down and the last up.
        int fingers = gap > 0 ? 2 : 1;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            // Finger i sits at 10 + i × gap on both axes: finger 0 stays at (10, 10) and finger 1
            // moves out along the diagonal, so their distance is gap × √2.
            at[i].x = at[i].y = 10 + i * gap;
        }
        // Down time 0, x and y precision 1, and meta state, buttons, device, edge flags, source
        // and flags all 0.
        return MotionEvent.obtain(0, time, action, fingers, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void thePageIsKeptAcrossRecreation() {
        ActivityController<KnotTyingPicturesActivity> pictures =
                Robolectric.buildActivity(KnotTyingPicturesActivity.class,
                        shadowOf(tapStep(0)).getNextStartedActivity()).setup();
        pager(pictures.get()).setCurrentItem(4);
        idle();

        // recreate destroys and rebuilds the activity, so page 4 can only come back through saved
        // state.
        pictures.recreate();
        idle();

        assertEquals(4, pager(pictures.get()).getCurrentItem());
        assertEquals(STEP_4, text(shownPage(pictures.get()), R.id.instructions));
    }
}
