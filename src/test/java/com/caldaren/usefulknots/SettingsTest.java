/*
 * Checks that the settings screen, reached from the home menu, draws its first entry's title in
 * the primary colour saved in the theme preferences, and that clicking that entry starts the
 * colour scheme screen.
 */
package com.caldaren.usefulknots;

import android.widget.TextView;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.MenuItemIds;
import app.ui.SettingsBaseFragment;

import static com.caldaren.usefulknots.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void menuOpensSettingsInPrimaryColourWhoseEntryOpensColourScheme() {
        // Written before launch so the screens built afterwards read it; commit writes
        // synchronously, so the value is in place when launch runs.
        theme().edit().putInt("color_primary", 0xFF3366CC).commit();
        KnotCategoriesActivity home = launch();
        menu(home, MenuItemIds.settingsItem);
        SettingsActivity settings = next(home);

        SettingsBaseFragment fragment = (SettingsBaseFragment) settings.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        RecyclerView list = fragment.getListView();
        // Child 0 of the RecyclerView is the first preference row laid out.
        TextView title = list.getChildAt(0).findViewById(android.R.id.title);
        assertEquals("Colour scheme", title.getText().toString());
        // spanColour reads the first ForegroundColorSpan, so the title must be styled text
        // carrying that span.
        assertEquals(0xFF3366CC, spanColour(title.getText()));

        Preference entry = fragment.findPreference("color_scheme");
        entry.performClick();
        assertEquals(ColorSchemeActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
