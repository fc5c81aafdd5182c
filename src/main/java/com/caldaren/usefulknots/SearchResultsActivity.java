/*
 * Runs a knot search from a search intent and lists the matches. handleIntent saves the query as a
 * recent suggestion and shows it as the action bar title. It then queries SearchIndex and, when
 * there are results, swaps the new cursor into a fresh ResultsAdapter; onNewIntent sends later
 * searches down the same path. Each row uses its KNOT_NAME to look up the full KnotData for title,
 * subtitle, tags and icon. Tapping a row opens KnotDescription, and colours reload from the theme
 * preferences in onResume.
 */
package com.caldaren.usefulknots;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import adapter.BaseCursorAdapter;
import app.ui.BaseMenuActivity;

public class SearchResultsActivity extends BaseMenuActivity {
	private final String className = this.getClass().getSimpleName();
	Cursor cursor;

	private void handleIntent(Intent intent) {
		SearchIndex searchIndex = new SearchIndex(this);

		// Intents that are not searches change nothing, so the list keeps its current contents.
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			String query = intent.getStringExtra(SearchManager.QUERY);
			SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this,
					MySuggestionProvider.AUTHORITY, MySuggestionProvider.MODE);
			suggestions.saveRecentQuery(query, null);

			final ActionBar actionBar = this.getSupportActionBar();
			// Relies on the activity's theme providing a support action bar; if there is none,
			// getSupportActionBar returns null.
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle(query);

			// Exposes the FTS rowid under the column name _id next to the two text columns.
			String[] columns = new String[] { "rowid _id",
					"KNOT_DESCRIPTION",
					"KNOT_NAME" };

			Cursor found = searchIndex.search(query, columns);
			// search returns null when nothing matches, so in that case the list keeps whatever
			// adapter it already had, with its cursor; new results replace and close it.
			if (found != null) {
				if (cursor != null)
					cursor.close();
				cursor = found;
				ListView lv = (ListView) findViewById(R.id.knotlist);
				final ResultsAdapter adapter = new ResultsAdapter(this, cursor, 0);
				lv.setAdapter(adapter);
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
						Cursor cursor = adapter.getCursor();
						// moveToPosition returns false for an out-of-range position, and then the
						// tap does nothing.
						if (cursor != null && cursor.moveToPosition(position)) {
							String knotName = cursor.getString(cursor.getColumnIndex("KNOT_NAME"));
							Intent intent = new Intent(SearchResultsActivity.this, KnotDescription.class);
							intent.putExtra("KNOT_NAME", knotName);
							startActivity(intent);
						}
					}

				});
			}
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_results);
		handleIntent(getIntent());
	}

	@Override
	protected void onDestroy() {
		// The field holds the cursor that the list shows; earlier ones were closed when replaced.
		if (cursor != null)
			cursor.close();
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
	}

	class ResultsAdapter extends BaseCursorAdapter {
		private LayoutInflater inflater;
		private int primaryColor, secondaryColor, bodyColor;

		public ResultsAdapter(Context context, Cursor c, int flags) {
			super(context, c, flags);
			inflater = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			loadColors();
		}

		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			TextView title = (TextView) view.findViewById(R.id.knot_title);
			TextView subTitle = (TextView) view
					.findViewById(R.id.knot_sub_title);
			TextView desc = (TextView) view.findViewById(R.id.knot_description);
			ImageView icon = (ImageView) view.findViewById(R.id.knot_image);

			String knotName = cursor.getString(cursor
					.getColumnIndex("KNOT_NAME"));

			// The indexed name is looked up among the loaded knots, and the result is used without
			// a null check, so each name in the index must resolve to a KnotData.
			KnotData knot = ((UsefulKnots) SearchResultsActivity.this.getApplication())
					.findKnotByName(knotName);
			title.setText(SearchResultsActivity.this.getResources().getString(knot.titleRes));
			subTitle.setText(knot.subtitleRes);
			title.setTextColor(primaryColor);
			subTitle.setTextColor(secondaryColor);
			desc.setTextColor(bodyColor);
			desc.setText(Html.fromHtml(knot.buildDescriptionHtml()));
			icon.setImageResource(knot.iconRes);
		}

		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
			// Rows are inflated unattached; bindView fills them from the cursor's current row.
			return inflater.inflate(R.layout.knot_row, parent, false);
		}

		/**
		 * Uses the same preference keys and defaults as KnotListFragment's adapter, so search
		 * results match the category lists.
		 */
		public void loadColors() {
			SharedPreferences prefs = SearchResultsActivity.this.getSharedPreferences("AppThemePrefs", Context.MODE_PRIVATE);
			primaryColor = prefs.getInt("color_primary", android.graphics.Color.parseColor("#E81D1E"));
			secondaryColor = prefs.getInt("color_secondary", android.graphics.Color.parseColor("#4FD6CC"));
			bodyColor = prefs.getInt("color_body", android.graphics.Color.parseColor("#CFD6C1"));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			this.finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();

		ListView lv = (ListView) findViewById(R.id.knotlist);
		// When no search has returned results, the list has no ResultsAdapter and nothing is
		// refreshed.
		if (lv != null && lv.getAdapter() instanceof ResultsAdapter) {
			((ResultsAdapter) lv.getAdapter()).loadColors();
			((ResultsAdapter) lv.getAdapter()).notifyDataSetChanged();
		}
	}

}
