/*
 * Keeps a SQLite full-text table of knot names and summaries and answers prefix searches against
 * it. The helper creates the table the first time the database opens, and again whenever its
 * version changes. It then fills the table from UsefulKnots.knots on a separate thread. search
 * adds a wildcard to the query and returns a cursor already on its first row, or null when nothing
 * matches.
 */
package com.caldaren.usefulknots;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import java.util.HashSet;

public class SearchIndex {

	private static class SearchDbHelper extends SQLiteOpenHelper {
		private SQLiteDatabase database;
		private final Context context;

		SearchDbHelper(Context context) {
			// Version 10: raising this number makes onUpgrade drop the FTS table and rebuild it
			// from the current knot list.
			super(context, "USEFULKNOTSDB", null, 10);
			this.context = context;
		}

		static void populate(SearchDbHelper db) {
			db.insertAllKnots();
		}

		/**
		 * Filling the table on its own thread lets onCreate return without waiting. A search
		 * issued before the thread finishes may see only some of the knots.
		 */
		private void loadKnotsInBackground() {
			Log.d("SearchDatabse", "LoadUsefulKnotsIntoSearchDB");
			new Thread(new Runnable() {
				@Override
				public void run() {
					populate(SearchDbHelper.this);
				}
			}).start();
		}

		/**
		 * Each knot's summary text is stored as KNOT_DESCRIPTION, so searches match summaries
		 * rather than full descriptions. When a name appears more than once, only its first entry
		 * is inserted.
		 */
		private void insertAllKnots() {
			final Resources resources = context.getResources();
			try {
				// Make sure that there are not two entries
				// for each knot - ignore the duplicates.
				HashSet<String> locations = new HashSet<>();

				for (KnotData ki : UsefulKnots.knots) {
					if (!locations.contains(ki.name)) {
						// SQLiteDatabase.insert returns -1 on failure; the failure is logged and
						// the loop goes on with the next knot.
						if (insertKnot(ki.name, resources.getString(ki.summaryRes)) < 0) {
							Log.e("SearchDatabse", "unable to add knot: "
									+ ki.name);
						}
						locations.add(ki.name);
					}
				}
			} finally {
				Log.d("SearchDatabse", "LoadUsefulKnotsIntoSearchDB finished!");
			}
		}

		public long insertKnot(String KNOT_NAME, String KNOT_DESCRIPTION) {
			ContentValues initialValues = new ContentValues();
			initialValues.put("KNOT_NAME", KNOT_NAME);
			initialValues.put("KNOT_DESCRIPTION", KNOT_DESCRIPTION);

			// Uses the database handle saved in onCreate, so inserts work only after onCreate has
			// run.
			return database.insert("FTS", null, initialValues);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// The handle is kept so the background fill inserts into the same database that
			// onCreate just set up.
			database = db;
			String FTS_TABLE_CREATE = "CREATE VIRTUAL TABLE FTS USING fts3 (KNOT_NAME, KNOT_DESCRIPTION)";
			db.execSQL(FTS_TABLE_CREATE);

			loadKnotsInBackground();
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w("SearchDatabse", "Upgrading database from version " + oldVersion + " to "
					+ newVersion + ", which will destroy all old data");
			db.execSQL("DROP TABLE IF EXISTS FTS");
			onCreate(db);
		}
	}

	private final SearchDbHelper dbHelper;

	public SearchIndex(Context context) {
		dbHelper = new SearchDbHelper(context);
	}

	private Cursor query(String selection, String[] selectionArgs, String[] columns) {
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		builder.setTables("FTS");

		Cursor cursor = builder.query(dbHelper.getReadableDatabase(),
				columns, selection, selectionArgs, null, null, null);

		// Empty results are closed here and reported as null, so callers get either a cursor on a
		// row or null, never an empty cursor.
		if (cursor == null) {
			return null;
		} else if (!cursor.moveToFirst()) {
			cursor.close();
			return null;
		}
		return cursor;
	}

	public Cursor search(String query, String[] columns) {
		String selection = "KNOT_DESCRIPTION MATCH ?";
		// A query of "bow" becomes "bow*", which FTS MATCH treats as any word starting with "bow".
		// It is passed as a bound argument, not spliced into the SQL.
		String wc = query + "*";
		String[] selectionArgs = new String[] {wc};

		return query(selection, selectionArgs, columns);
	}
}
