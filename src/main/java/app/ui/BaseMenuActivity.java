/*
 * Supplies the options menu shared by the activities that extend it. onCreateOptionsMenu inflates
 * MenuIds.mainMenu. onPrepareOptionsMenu then tints each item's icon and title with the primary
 * color saved under color_primary in AppThemePrefs, the same file, key and default that
 * SettingsBaseFragment reads. onOptionsItemSelected opens one of four screens by comparing the
 * item id with MenuItemIds.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.caldaren.usefulknots.AboutDialog;
import com.caldaren.usefulknots.ColorSchemeActivity;
import com.caldaren.usefulknots.KnotDescription;
import com.caldaren.usefulknots.SettingsActivity;

public abstract class BaseMenuActivity extends ThemedActivity{

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// Inflating before calling super means the items exist by the time onPrepareOptionsMenu
		// walks them.
		inflater.inflate(MenuIds.mainMenu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// basic Menu items
		int id = item.getItemId();

		// Settings screen menu item selected
		if( id == MenuItemIds.settingsItem) {
			Intent intent = new Intent(this, SettingsActivity.class);
			startActivity(intent);
			return true;
		} else if(id == MenuItemIds.knotDescriptionItem ){
			Intent intent = new Intent(this, KnotDescription.class);
			// The target receives the resolved text of StringIds.knotName under the extra key
			// KNOT_NAME, not the resource id.
			intent.putExtra("KNOT_NAME", getString(StringIds.knotName));
			startActivity(intent);
			return true;
		}else if(id == MenuItemIds.aboutItem){
			Intent intent = new Intent(this, AboutDialog.class);
			startActivity(intent);
			return true;
		} else if(id == MenuItemIds.colorSchemeItem){
			Intent intent = new Intent(this, ColorSchemeActivity.class);
			startActivity(intent);
			return true;
		}

			return super.onOptionsItemSelected(item);
	}

	/* Tints the menu icons and titles with the saved primary color. */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		SharedPreferences prefs = getSharedPreferences("AppThemePrefs", MODE_PRIVATE);
		// With nothing saved yet, the parsed default is used. The value is read on every prepare,
		// so a color saved on another screen shows the next time the menu is prepared.
		int currentThemeColor = prefs.getInt("color_primary", Color.parseColor("#E81D1E"));

		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);

			if (item.getIcon() != null) {
				item.getIcon().mutate(); // Avoid affecting other icons
				// SRC_ATOP paints the color only where the icon already has pixels, so its shape
				// and transparent areas stay as they are.
				item.getIcon().setColorFilter(
						new PorterDuffColorFilter(currentThemeColor, PorterDuff.Mode.SRC_ATOP)
				);
			}

			if (item.getTitle() != null) {
				SpannableString spannable = new SpannableString(item.getTitle());
				// The span runs from 0 to length(), so every character of the title takes the
				// color.
				spannable.setSpan(
						new ForegroundColorSpan(currentThemeColor),
						0,
						spannable.length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				);
				item.setTitle(spannable);
			}
		}

		return super.onPrepareOptionsMenu(menu);
	}

}
