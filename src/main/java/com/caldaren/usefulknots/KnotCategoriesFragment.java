package com.caldaren.usefulknots;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.l0_2;

import java.util.ArrayList;

import app.ui.DrawableIds;
import app.ui.ItemAdapter;
import app.ui.ItemInfo;
import app.ui.StringIds;

/**
 * Lists the knot categories. A favourites row is shown first only when the stored favourites count
 * is above zero. The host activity must implement CategorySelectionListener.
 */
public class KnotCategoriesFragment extends l0_2 {

    /**
     * No-op listener used while no activity is attached, so a click never needs a null check on
     * callbacks.
     */
    private static final CategorySelectionListener dummyCallbacks = new CategorySelectionListener() {
        @Override
        public void onCategorySelected(int id, String categoryCode) {
        }
    };
    private final ListView listView = null;
    private CategorySelectionListener callbacks = dummyCallbacks;
    private int activatedPosition = ListView.INVALID_POSITION;

    /**
     * Rows come in a fixed order. Each row's index is the position handed to the listener, so
     * every category shifts down by one when the favourites row is present.
     */
    private ArrayList buildCategories() {
        ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.o().getApplicationContext());
        // "Favorites" is a count kept by KnotDescription. Each knot's own flag is stored under the
        // knot's name as the key.
        Integer numFavourites = prefs.getInt("Favorites", 0);
        if (numFavourites > 0) {
            ItemInfo fav = new ItemInfo();
            fav.setTitle(this.R().getString(StringIds.g));
            fav.setExtra(this.R().getString(StringIds.h));
            fav.setDescription(this.R().getString(StringIds.i));
            // The summary shows the count as text, e.g. 3 stored favourites give "3".
            fav.setSummary(String.valueOf(numFavourites));

            ArrayList<KnotData> knots = UsefulKnots.knots;
            // The icon comes from the first favourite in UsefulKnots.knots order. The alpine
            // butterfly's icon is kept only if no later knot is a favourite. If no flag is set,
            // the row gets no image.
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

        ItemInfo item = new ItemInfo();
        item.setTitle(this.R().getString(StringIds.s));
        item.setExtra(this.R().getString(StringIds.t));
        item.setDescription(this.R().getString(StringIds.u));
        item.setImageResId(DrawableIds.b);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.R().getString(StringIds.m));
        item.setExtra(this.R().getString(StringIds.n));
        item.setDescription(this.R().getString(StringIds.o));
        item.setImageResId(DrawableIds.v);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.R().getString(StringIds.a));
        item.setExtra(this.R().getString(StringIds.b));
        item.setDescription(this.R().getString(StringIds.c));
        item.setImageResId(DrawableIds.C);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.R().getString(StringIds.p));
        item.setExtra(this.R().getString(StringIds.q));
        item.setDescription(this.R().getString(StringIds.r));
        item.setImageResId(DrawableIds.A0);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.R().getString(StringIds.d));
        item.setExtra(this.R().getString(StringIds.e));
        item.setDescription(this.R().getString(StringIds.f));
        item.setImageResId(DrawableIds.z0);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.R().getString(StringIds.j));
        item.setExtra(this.R().getString(StringIds.k));
        item.setDescription(this.R().getString(StringIds.l));
        item.setImageResId(DrawableIds.l0);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.R().getString(StringIds.B));
        item.setExtra(this.R().getString(StringIds.C));
        item.setDescription(this.R().getString(StringIds.D));
        item.setImageResId(DrawableIds.U);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.R().getString(StringIds.E));
        item.setExtra(this.R().getString(StringIds.F));
        item.setDescription(this.R().getString(StringIds.G));
        item.setImageResId(DrawableIds.e);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.R().getString(StringIds.y));
        item.setExtra(this.R().getString(StringIds.z));
        item.setDescription(this.R().getString(StringIds.A));
        item.setImageResId(DrawableIds.M);
        items.add(item);
        item = new ItemInfo();
        item.setTitle(this.R().getString(StringIds.v));
        item.setExtra(this.R().getString(StringIds.w));
        item.setDescription(this.R().getString(StringIds.x));
        item.setImageResId(DrawableIds.Q);
        items.add(item);

        return items;
    }

    /**
     * INVALID_POSITION unchecks the previously activated row; any other position checks the new
     * row. activatedPosition is then saved in P0.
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
    public void B0() {
        super.B0();
        // Back to the no-op listener so that a detached fragment never calls into its old
        // activity.
        callbacks = dummyCallbacks;
    }

    @Override
    public void O0() {
        super.O0();

        // The list is rebuilt here as well, so favourites changed on the detail screen show up on
        // return.
        ArrayList items = buildCategories();
        ItemAdapter adapterItems = new ItemAdapter(o().getApplicationContext(), items);
        this.R1(adapterItems);
    }

    @Override
    public void P0(Bundle bundle) {
        super.P0(bundle);
        // The key is written only for a real position; S0 restores only when the key exists.
        if (activatedPosition != ListView.INVALID_POSITION) {
            bundle.putInt("activated_position", activatedPosition);
        }
    }

    @Override
    public void Q1(ListView l, View v, int position, long id) {
        super.Q1(l, v, position, id);
        ItemInfo item = (ItemInfo) l.getItemAtPosition(position);
        // Sends the row's extra string as the category code. The position counts the favourites
        // row when it is shown.
        callbacks.onCategorySelected(position, item.getExtra());
    }

    @Override
    public void S0(View view, Bundle savedInstanceState) {
        super.S0(view, savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("activated_position")) {
            setActivatedPosition(savedInstanceState.getInt("activated_position"));
        }
    }

    @Override
    public void p0(Activity activity) {
        super.p0(activity);

        // Fails at attach time, not at the first click, when the host does not implement the
        // listener.
        if (!(activity instanceof CategorySelectionListener)) {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        } else {
            callbacks = (CategorySelectionListener) activity;
        }
    }

    @Override
    public void t0(Bundle savedInstanceState) {
        super.t0(savedInstanceState);

        ArrayList items = buildCategories();

        ItemAdapter adapterItems = new ItemAdapter(o().getApplicationContext(), items);
        this.R1(adapterItems);
    }

    public interface CategorySelectionListener {
        void onCategorySelected(int position, String category);
    }
}
