/*
 * Shows the preference screen inflated from XmlIds.preferencesXml, and opens ColorSchemeActivity
 * when the colour-scheme preference is tapped. On every resume it recolors each preference title
 * with the primary color stored in AppThemePrefs. onCreatePreferences runs before onResume, so the
 * recolor finds the inflated screen. The walk goes from applyThemeColor to applyColorToGroup,
 * which recurses into nested groups and calls applyColorToPreference for each item.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.caldaren.usefulknots.ColorSchemeActivity;

public class SettingsBaseFragment extends PreferenceFragmentCompat {
    /**
     * This runs from onResume, so returning from ColorSchemeActivity shows a newly saved color.
     */
    private void applyThemeColor() {
        // When getActivity() returns null the whole recolor is skipped for this call.
        if (getActivity() != null) {
            SharedPreferences prefs = getActivity().getSharedPreferences("AppThemePrefs", Context.MODE_PRIVATE);
            int themeColor = prefs.getInt("color_primary", Color.parseColor("#E81D1E"));

            PreferenceScreen preferenceScreen = getPreferenceScreen();
            if (preferenceScreen != null) {
                applyColorToGroup(preferenceScreen, themeColor);
            }
        }
    }

    /**
     * The walk is depth-first: a group's own title is colored before its children's.
     */
    private void applyColorToGroup(PreferenceGroup group, int themeColor) {
        // The value from getPreferenceCount() is read once before the loop, so children added during the walk are
        // not visited.
        int count = group.getPreferenceCount();
        for (int i = 0; i < count; i++) {
            Preference preference = group.getPreference(i);
            applyColorToPreference(preference, themeColor);
            if (preference instanceof PreferenceGroup) {
                applyColorToGroup((PreferenceGroup) preference, themeColor);
            }
        }
    }

    private void applyColorToPreference(Preference preference, int themeColor) {
        CharSequence title = preference.getTitle();
        if (title != null) {
            // Converting to String drops spans left by an earlier pass, so repeated resumes
            // replace the color instead of stacking spans.
            String titleStr = title.toString();
            SpannableString spannableString = new SpannableString(titleStr);
            spannableString.setSpan(
                    new ForegroundColorSpan(themeColor),
                    0,
                    spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // Preference.setTitle ignores a title whose text equals the current one, so the
            // spanned copy of the same text would be dropped. The interim value with a trailing
            // space differs, which makes the next call take effect.
            preference.setTitle(titleStr + " ");
            preference.setTitle(spannableString);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        applyThemeColor();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(XmlIds.preferencesXml, rootKey);

        Preference colorSchemePref = findPreference(getString(StringIds.colorSchemePreferenceKey));
        // If the inflated XML has no preference with that key, no click handler is attached.
        if (colorSchemePref != null) {
            colorSchemePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent intent = new Intent(getActivity(), ColorSchemeActivity.class);
                    startActivity(intent);
                    return true;
                }
            });
        }
    }
}
