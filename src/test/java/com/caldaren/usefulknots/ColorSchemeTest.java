/*
 * Checks the colour scheme screen. The presets store all six colours in the theme preferences and
 * paint each swatch. A custom pick changes one colour and switches the mode to custom. An open
 * picker is shown again after recreation. The alternate scheme also reaches the home title, the
 * options menu, the knot list rows and a knot's summary. KEYS, SWATCHES, DEFAULT and ALTERNATE are
 * parallel arrays: index i names the key, its swatch view and its value in each preset.
 */
package com.caldaren.usefulknots;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.MenuItemIds;

import static com.caldaren.usefulknots.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ColorSchemeTest {
    private static final String[] KEYS = {"color_primary", "color_secondary", "color_accent1",
            "color_accent2", "color_accent3", "color_body"};
    private static final int[] SWATCHES = {MenuItemIds.primarySwatch, MenuItemIds.secondarySwatch,
            MenuItemIds.accent1Swatch, MenuItemIds.accent2Swatch, MenuItemIds.accent3Swatch,
            MenuItemIds.bodySwatch};
    /**
     * DEFAULT[0] is the same color ThemedActivity falls back to when no primary is stored.
     */
    private static final int[] DEFAULT = {0xFFE81D1E, 0xFF4FD6CC, Color.RED, Color.YELLOW,
            Color.GREEN, 0xFFCFD6C1};
    private static final int[] ALTERNATE = {0xFFF2C264, 0xFF00FFFF, 0xFFFF0000, 0xFFFFFF00,
            0xFF00FF00, 0xFFFFFFFF};

    @Test
    public void alternateSchemeShowsOnEveryScreen() {
        KnotCategoriesActivity home = launch();
        menu(home, MenuItemIds.colorSchemeItem);
        ColorSchemeActivity scheme = next(home);
        scheme.findViewById(MenuItemIds.modeAlternate).performClick();
        // idle lets posted work finish before a new home screen reads the stored colours.
        idle();

        int primary = ALTERNATE[0];
        // A fresh launch is needed because the earlier home screen was built before the scheme
        // changed.
        home = launch();
        assertEquals(primary, spanColour(home.getSupportActionBar().getTitle()));
        // The settings item's title carries the primary colour span as well as the action bar
        // title.
        assertEquals(primary, spanColour(
                shadowOf(home).getOptionsMenu().findItem(MenuItemIds.settingsItem).getTitle()));

        shadowOf((ListView) home.findViewById(android.R.id.list)).performItemClick(0);
        KnotListActivity list = next(home);
        ListView knots = list.findViewById(R.id.knotlist);
        View row = knots.getChildAt(0);
        assertEquals(primary, ((TextView) row.findViewById(R.id.knot_title)).getCurrentTextColor());
        assertEquals(ALTERNATE[1], ((TextView) row.findViewById(R.id.knot_sub_title)).getCurrentTextColor());
        // In a knot row the title takes the primary colour, the subtitle the secondary and the
        // description the body colour.
        assertEquals(ALTERNATE[5], ((TextView) row.findViewById(R.id.knot_description)).getCurrentTextColor());

        shadowOf(knots).performItemClick(0);
        KnotDescription knot = next(list);
        TextView summary = knot.findViewById(R.id.summary_text);
        assertEquals(ALTERNATE[5], summary.getCurrentTextColor());
        // The knot summary's plain text uses the body colour, while its span uses the primary
        // colour.
        assertEquals(primary, spanColour(summary.getText()));
        assertEquals(primary, spanColour(knot.getSupportActionBar().getTitle()));
    }

    @Test
    public void presetsStoreAndPaintAllSixColours() {
        ColorSchemeActivity scheme = start(new Intent(app(), ColorSchemeActivity.class));
        assertScheme(scheme, DEFAULT);
        scheme.findViewById(MenuItemIds.modeAlternate).performClick();
        assertScheme(scheme, ALTERNATE);
        scheme.findViewById(MenuItemIds.modeDefault).performClick();
        assertScheme(scheme, DEFAULT);
    }

    @Test
    public void customPickChangesOneColourAndKeepsTheOthers() {
        ColorSchemeActivity scheme = start(new Intent(app(), ColorSchemeActivity.class));
        // Starting from the alternate preset shows that the untouched colours keep their alternate
        // values rather than going back to the default ones.
        scheme.findViewById(MenuItemIds.modeAlternate).performClick();
        scheme.findViewById(MenuItemIds.accent2Swatch).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        find(shadowOf(picker).getView(), SeekBar.class).setProgress(50);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        int[] picked = ALTERNATE.clone();
        // The expected accent2 value is built with the same HSV call, at hue 60, full saturation
        // and half value, rather than written as a literal.
        picked[3] = Color.HSVToColor(new float[] {60f, 1f, 0.5f});
        assertScheme(scheme, picked);
        assertTrue(((RadioButton) scheme.findViewById(MenuItemIds.modeCustom)).isChecked());
        // A newly started screen reads the stored picks back, so the custom colour has been saved
        // and is not only painted.
        assertScheme(start(new Intent(app(), ColorSchemeActivity.class)), picked);
    }

    @Test
    public void openPickerIsShownAgainAfterRecreation() {
        ActivityController<ColorSchemeActivity> controller =
                Robolectric.buildActivity(ColorSchemeActivity.class).setup();
        controller.get().findViewById(MenuItemIds.bodySwatch).performClick();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // recreate destroys the activity and builds a new one from saved state, taking the old
        // dialog down with it.
        controller.recreate();
        idle();

        AlertDialog after = ShadowAlertDialog.getLatestAlertDialog();
        // A different dialog instance that is showing means the picker was rebuilt, not kept.
        assertNotSame(before, after);
        assertTrue(after.isShowing());
        // The hex field shows the body colour, DEFAULT[5], in #AARRGGBB form.
        assertEquals("#FFCFD6C1",
                find(shadowOf(after).getView(), EditText.class).getText().toString());
    }

    private static void assertScheme(ColorSchemeActivity scheme, int[] colours) {
        for (int i = 0; i < KEYS.length; i++) {
            // The fallback of 0 makes a key that was never written fail here, since every expected
            // colour has full alpha.
            assertEquals(KEYS[i], colours[i], theme().getInt(KEYS[i], 0));
            assertEquals(KEYS[i], colours[i],
                    ((ColorDrawable) scheme.findViewById(SWATCHES[i]).getBackground()).getColor());
        }
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * when none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
