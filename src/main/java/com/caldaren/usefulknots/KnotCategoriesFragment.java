/*
 * Builds the list of knot categories for a list fragment and reports taps to the hosting activity.
 * buildCategories reads the default shared preferences. When the stored "Favorites" count is above
 * zero, it puts a favourites row first, with its icon taken from a favourited knot, and then adds
 * ten fixed category rows from string and drawable resources. The list is rebuilt and set as the
 * adapter in both onCreate and onResume, so the favourites row follows changes made on other
 * screens. onAttach requires the activity to implement CategorySelectionListener, and onDetach
 * swaps in a no-op listener so later clicks reach nobody.
 */
package com.caldaren.usefulknots;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import java.util.ArrayList;

import app.ui.ItemAdapter;
import app.ui.ItemInfo;

public class KnotCategoriesFragment extends ListFragment {

    /**
     * No-op listener used before attach and after detach, so onListItemClick can call callbacks
     * without checking for null.
     */
    private static final CategorySelectionListener dummyCallbacks = new CategorySelectionListener() {
        @Override
        public void onCategorySelected(int id, String categoryCode) {
        }
    };
    private final ListView listView = null;
    private CategorySelectionListener callbacks = dummyCallbacks;
    /**
     * Checked row, or INVALID_POSITION when none is checked; in that case onSaveInstanceState
     * writes no key.
     */
    private int activatedPosition = ListView.INVALID_POSITION;

    /**
     * Returns the rows in display order: the optional favourites row, then categories 6, 4, 1, 5,
     * 2, 3, 9, 10, 8, 7. The resource numbers do not follow the order on screen. Each row's extra
     * holds the code later passed to onCategorySelected.
     */
    private ArrayList buildCategories() {
        ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getActivity().getApplicationContext());
        // The counter is kept by KnotDescription; a missing or zero value hides the favourites row
        // entirely.
        Integer numFavourites = prefs.getInt("Favorites", 0);
        if (numFavourites > 0) {
            ItemInfo fav = new ItemInfo();
            fav.setTitle(this.getResources().getString(R.string.favorites_title));
            fav.setExtra(this.getResources().getString(R.string.favorites));
            fav.setDescription(this.getResources().getString(R.string.favorites_desc));
            // The summary shows the count as text, so 3 favourites gives "3".
            fav.setSummary(String.valueOf(numFavourites));

            ArrayList<KnotData> knots = UsefulKnots.knots;
            // Each knot's favourite flag is stored under its name. With favourites alpinebutterfly
            // and then bowline in list order, the icon is first set to alpinebutterfly, the scan
            // goes on, and bowline overwrites it and stops the loop. If no flag is found, the icon
            // is left unset.
            for (KnotData knot : knots) {
                boolean isFavourite = prefs.getBoolean(knot.name, false);
                if (isFavourite) {
                    fav.setImageResId(knot.iconRes);
                    // Keep looking for another favourite's icon only when this one is the alpine butterfly
                    if (knot.name.compareTo("alpinebutterfly") != 0) {
                        break;
                    }
                }
            }
            items.add(fav);
        }

        // Fixed rows follow, each built the same way: title, code as extra, description and icon.
        ItemInfo item = new ItemInfo();
        item.setTitle(this.getResources().getString(R.string.category_title_6));
        item.setExtra(this.getResources().getString(R.string.category_code_6));
        item.setDescription(this.getResources().getString(R.string.category_desc_6));
        item.setImageResId(R.drawable.icon_loops);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.getResources().getString(R.string.category_title_4));
        item.setExtra(this.getResources().getString(R.string.category_code_4));
        item.setDescription(this.getResources().getString(R.string.category_desc_4));
        item.setImageResId(R.drawable.icon_hitches);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.getResources().getString(R.string.category_title_1));
        item.setExtra(this.getResources().getString(R.string.category_code_1));
        item.setDescription(this.getResources().getString(R.string.category_desc_1));
        item.setImageResId(R.drawable.icon_bends);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.getResources().getString(R.string.category_title_5));
        item.setExtra(this.getResources().getString(R.string.category_code_5));
        item.setDescription(this.getResources().getString(R.string.category_desc_5));
        item.setImageResId(R.drawable.icon_lashings);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.getResources().getString(R.string.category_title_2));
        item.setExtra(this.getResources().getString(R.string.category_code_2));
        item.setDescription(this.getResources().getString(R.string.category_desc_2));
        item.setImageResId(R.drawable.icon_binding);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.getResources().getString(R.string.category_title_3));
        item.setExtra(this.getResources().getString(R.string.category_code_3));
        item.setDescription(this.getResources().getString(R.string.category_desc_3));
        item.setImageResId(R.drawable.icon_climbing);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.getResources().getString(R.string.category_title_9));
        item.setExtra(this.getResources().getString(R.string.category_code_9));
        item.setDescription(this.getResources().getString(R.string.category_desc_9));
        item.setImageResId(R.drawable.icon_rope_care);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.getResources().getString(R.string.category_title_10));
        item.setExtra(this.getResources().getString(R.string.category_code_10));
        item.setDescription(this.getResources().getString(R.string.category_desc_10));
        item.setImageResId(R.drawable.icon_stoppers);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.getResources().getString(R.string.category_title_8));
        item.setExtra(this.getResources().getString(R.string.category_code_8));
        item.setDescription(this.getResources().getString(R.string.category_desc_8));
        item.setImageResId(R.drawable.icon_nooses);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.getResources().getString(R.string.category_title_7));
        item.setExtra(this.getResources().getString(R.string.category_code_7));
        item.setDescription(this.getResources().getString(R.string.category_desc_7));
        item.setImageResId(R.drawable.icon_misc);
        items.add(item);

        return items;
    }

    /**
     * INVALID_POSITION unchecks the previously activated row; any other position checks the new
     * row. activatedPosition is then saved in onSaveInstanceState.
     */
    private void setActivatedPosition(int position) {
        if (position == ListView.INVALID_POSITION) {
            listView.setItemChecked(activatedPosition, false);
        } else {
            listView.setItemChecked(position, true);
        }
        activatedPosition = position;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = dummyCallbacks;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The adapter is replaced rather than updated, so a favourite added or removed while this
        // screen was hidden shows up on return.
        ArrayList items = buildCategories();
        ItemAdapter adapterItems = new ItemAdapter(getActivity().getApplicationContext(), items);
        this.setListAdapter(adapterItems);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The key is written only for a real position; onViewCreated restores only when the key exists.
        if (activatedPosition != ListView.INVALID_POSITION) {
            bundle.putInt("activated_position", activatedPosition);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The row is an ItemInfo from buildCategories; for the favourites row the extra is the
        // favourites string rather than a category code.
        ItemInfo item = (ItemInfo) l.getItemAtPosition(position);
        // The position shifts by one when the favourites row is present, so the code, not the
        // position, identifies the category.
        callbacks.onCategorySelected(position, item.getExtra());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The key exists only if a real position was saved, so INVALID_POSITION is never restored
        // from the bundle.
        if (savedInstanceState != null && savedInstanceState.containsKey("activated_position")) {
            setActivatedPosition(savedInstanceState.getInt("activated_position"));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Attaching to an activity without the interface fails at once rather than at the first
        // click.
        if (!(activity instanceof CategorySelectionListener)) {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        } else {
            callbacks = (CategorySelectionListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity is available here because onAttach runs before onCreate.
        ArrayList items = buildCategories();

        ItemAdapter adapterItems = new ItemAdapter(getActivity().getApplicationContext(), items);
        this.setListAdapter(adapterItems);
    }

    public interface CategorySelectionListener {
        void onCategorySelected(int position, String category);
    }
}
