/*
 * Lists the knots of one category and opens a knot's detail screen when its row is tapped.
 * onCreate reads the category from the fragment arguments and derives the title and URIs from it.
 * onCreateView fills the ListView from the application's getKnotsByCategory. Rows are coloured
 * from the theme preferences. onResume reloads those colours so theme changes show on return, and
 * for the reloaded category it rebuilds the adapter so the list contents are fetched again.
 */
package com.caldaren.usefulknots;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class KnotListFragment extends Fragment {
	private final String className = KnotListFragment.this.getClass()
			.getSimpleName();
	/**
	 * Starts as "" and is replaced in onCreate by the "KnotCategory" argument when that key
	 * exists; the null checks in onResume and onCreateView cover a null value stored under that
	 * key.
	 */
	String knotCategory = "";
	/**
	 * These defaults are overwritten in onCreate with URIs built from the actual category.
	 */
	private Uri appLinkUri = Uri
			.parse("android-app://com.caldaren.usefulknots/http/usefulknots/loops/");
	private Uri webUri = Uri.parse("http://knots.example/usefulknots/loops/");
	private String title;

	/**
	 * Array adapter over the category's knots, drawing each row from knot_row through a
	 * KnotViewHolder and colouring it with the three cached theme colours.
	 */
	class KnotAdapter extends ArrayAdapter<KnotData> {
		private int primaryColor, secondaryColor, bodyColor;

		KnotAdapter(ArrayList<KnotData> knots) {
			// getView below does not call the superclass, so the base class's text binding into
			// knot_title is never used.
			super(getActivity(), R.layout.knot_row, R.id.knot_title, knots);
			loadColors();
		}

		/**
		 * Reads the colours into fields, falling back to fixed hex colours when a key is unset.
		 * Rows already on screen keep their old colours until the adapter is notified, which is
		 * why onResume calls notifyDataSetChanged right after this.
		 */
		public void loadColors() {
			SharedPreferences prefs = KnotListFragment.this.getActivity().getSharedPreferences("AppThemePrefs", Context.MODE_PRIVATE);
			primaryColor = prefs.getInt("color_primary", android.graphics.Color.parseColor("#E81D1E"));
			secondaryColor = prefs.getInt("color_secondary", android.graphics.Color.parseColor("#4FD6CC"));
			bodyColor = prefs.getInt("color_body", android.graphics.Color.parseColor("#CFD6C1"));
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			KnotViewHolder holder = null;
			View view = convertView;

			// Fresh rows are inflated and get a holder stored as their tag. Recycled rows reuse
			// that holder, so every row view this adapter sees must carry a KnotViewHolder tag.
			if (view == null) {
				view = KnotListFragment.this.getActivity
						().getLayoutInflater().inflate(R.layout.knot_row, null);
				holder = new KnotViewHolder(view);
				view.setTag(holder);
			} else {
				holder = (KnotViewHolder) view.getTag();
			}

			// Both text and colours are set on every call, because a recycled row still shows the
			// previous knot's content.
			holder.bind(getItem(position));
			holder.setColors(primaryColor, secondaryColor, bodyColor);

			return view;
		}
	}

	/**
	 * Wraps one row view and looks up each child view on first access, then caches it so later
	 * binds skip findViewById.
	 */
	class KnotViewHolder {
		private View rowView;
		private TextView titleView = null;
		private TextView subtitleView = null;
		private TextView descView = null;
		private ImageView iconView = null;

		KnotViewHolder(View rv) {
			rowView = rv;
		}

		void setColors(int title, int subtitle, int desc) {
			this.getTitleView().setTextColor(title);
			this.getSubtitleView().setTextColor(subtitle);
			this.getDescView().setTextColor(desc);
		}

		TextView getDescView() {
			if (descView == null) {
				descView = (TextView) rowView.findViewById(R.id.knot_description);
			}
			return descView;
		}

		TextView getTitleView() {
			if (titleView == null) {
				titleView = (TextView) rowView.findViewById(R.id.knot_title);
			}
			return titleView;
		}

		TextView getSubtitleView() {
			if (subtitleView == null) {
				subtitleView = (TextView) rowView.findViewById(R.id.knot_sub_title);
			}
			return subtitleView;
		}

		ImageView getIconView() {
			if (iconView == null) {
				iconView = (ImageView) rowView.findViewById(R.id.knot_image);
			}
			return iconView;
		}

		void bind(KnotData data) {
			// The title is resolved to a string here, while the subtitle goes through setText(int)
			// with the resource id. The tag HTML is parsed into styled text so the font colours
			// show.
			getTitleView().setText(KnotListFragment.this.getResources().getString(data.titleRes));
			getSubtitleView().setText(data.subtitleRes);
			getDescView().setText(Html.fromHtml(data.buildDescriptionHtml()));
			getIconView().setImageResource(data.iconRes);
		}
	}

	/**
	 * Maps a category code to its display title by comparing it with category_code_1 through
	 * category_code_10. A code equal to category_code_3 returns category_title_3, and an unmatched
	 * code is returned unchanged.
	 */
	private String localizeCategory(String knotCategory) {
		//noinspection IfCanBeSwitch
		if (knotCategory.equals(getResources().getString(R.string.category_code_1))) {
			return getResources().getString(R.string.category_title_1);
		} else if (knotCategory.equals(getResources().getString(R.string.category_code_2))) {
			return getResources().getString(R.string.category_title_2);
		} else if (knotCategory.equals(getResources().getString(R.string.category_code_3))) {
			return getResources().getString(R.string.category_title_3);
		} else if (knotCategory.equals(getResources().getString(R.string.category_code_4))) {
			return getResources().getString(R.string.category_title_4);
		} else if (knotCategory.equals(getResources().getString(R.string.category_code_5))) {
			return getResources().getString(R.string.category_title_5);
		} else if (knotCategory.equals(getResources().getString(R.string.category_code_6))) {
			return getResources().getString(R.string.category_title_6);
		} else if (knotCategory.equals(getResources().getString(R.string.category_code_7))) {
			return getResources().getString(R.string.category_title_7);
		} else if (knotCategory.equals(getResources().getString(R.string.category_code_8))) {
			return getResources().getString(R.string.category_title_8);
		} else if (knotCategory.equals(getResources().getString(R.string.category_code_9))) {
			return getResources().getString(R.string.category_title_9);
		} else if (knotCategory.equals(getResources().getString(R.string.category_code_10))) {
			return getResources().getString(R.string.category_title_10);
		}

		return knotCategory;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (knotCategory != null) {
			// Only the reloaded category gets a new adapter, so its knot list is fetched again.
			// Every other category keeps its adapter and only refreshes colours.
			if (knotCategory.equals(getString(R.string.reloaded_category))) {
				ListView lv = (ListView) getView().findViewById(R.id.knotlist);
				lv.setAdapter(new KnotAdapter(((UsefulKnots) getActivity().getApplication())
						.getKnotsByCategory(knotCategory)));
			} else {
				ListView lv = (ListView) getView().findViewById(R.id.knotlist);
				// The adapter is null when onCreateView skipped it because knotCategory was null.
				if (lv.getAdapter() != null) {
					((KnotAdapter) lv.getAdapter()).loadColors();
					((KnotAdapter) lv.getAdapter()).notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();

		// Requires the fragment to be created with an arguments bundle; with none, getArguments
		// returns null and this call throws NullPointerException.
		if (args.containsKey("KnotCategory"))
			knotCategory = args.getString("KnotCategory");

		// Both URIs append the category to a fixed path; for category "loops" the web URI path is
		// /usefulknots/loops/.
		appLinkUri = Uri.parse("android-app://" + getActivity().getPackageName()
				+ "/http/usefulknots/" + knotCategory);
		webUri = Uri.parse("http://knots.example/usefulknots/"
				+ knotCategory + "/");

		// The title reads "code: title", for example "3: " followed by the localized title; an
		// unmatched code appears twice, as in "x: x".
		title = knotCategory + ": "
				+ localizeCategory(knotCategory);

		Bundle bundle = new Bundle();
		bundle.putString("knot_category", knotCategory);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.knotsgridlist, container, false);
		ListView list = (ListView) view.findViewById(R.id.knotlist);

		// With a null category the list gets no adapter; onResume checks for that.
		if (knotCategory != null) {
			list.setAdapter(new KnotAdapter(((UsefulKnots) getActivity().getApplication())
					.getKnotsByCategory(knotCategory)));
		}

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The tapped row's KnotData is read from the list, and only its name is passed to
				// KnotDescription under "KNOT_NAME".
				KnotData data = (KnotData) (list
						.getItemAtPosition(position));
				Intent i = new Intent(getActivity(), KnotDescription.class);
				i.putExtra("KNOT_NAME", data.name);
				KnotListFragment.this.startActivity(i);
			}
		});
		registerForContextMenu(list);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
