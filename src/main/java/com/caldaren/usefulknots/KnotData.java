/*
 * Holds one knot's resource ids and related names. It turns the knot's tag ids into an HTML string
 * of coloured, comma-separated tag labels, with the colours read from the theme preferences. The
 * description text is loaded from resources on first request and cached. Both methods read
 * resources through UsefulKnots.getContext().
 */
package com.caldaren.usefulknots;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class KnotData {
	final String name;
	/**
	 * The constructor takes these in a different order from this declaration: sortOrder is the
	 * third argument and subtitleRes the ninth, so match arguments by name, not by position.
	 */
	final int titleRes, iconRes, summaryRes, detailRes, sortOrder;
	public final int descriptionRes;
	final public int[] tagIds;
	/**
	 * An empty string marks the description as not yet loaded. If the resource text itself is
	 * empty, getDescription fetches it again on every call.
	 */
	private String cachedDescription;
	String[] relatedNames;

	public final int subtitleRes;

	KnotData(String name, int titleId, int sort_col, int icon, int summaryId,
			int detailId, int description, int[] tags, int subTitle, String[] relatedKnots) {
		this.name = name;
		titleRes = titleId;
		iconRes = icon;
		summaryRes = summaryId;
		detailRes = detailId;
		descriptionRes = description;
		tagIds = tags;
		cachedDescription = "";
		relatedNames = relatedKnots;
		subtitleRes = subTitle;
		sortOrder = sort_col;
	}

	public String buildDescriptionHtml() {
		SharedPreferences prefs = UsefulKnots.getContext().getSharedPreferences("AppThemePrefs", Context.MODE_PRIVATE);
		int accentColor1 = prefs.getInt("color_accent1", Color.RED);
		int accentColor2 = prefs.getInt("color_accent2", Color.YELLOW);
		int accentColor3 = prefs.getInt("color_accent3", Color.GREEN);

		String htmlDesc = "";
		String sep = "";

		// Each tag becomes one font element, and sep is empty only before the first, so there is
		// no leading comma. For tags [jamming, other] with default prefs the result is <font
		// color="#FF0000">label</font>, <font color="#00FF00">label</font>. An empty tagIds array
		// returns "".
		for (int i : this.tagIds) {
			String color;
			if (i == R.string.tag_jamming) {
				// The mask keeps the low 24 bits of the ARGB int and drops alpha, so Color.RED
				// (0xFFFF0000) formats as FF0000.
				color = String.format("%06X", (0xFFFFFF & accentColor1));
				htmlDesc += sep + "<font color=\"#" + color + "\">" + UsefulKnots.getContext().getResources().getString(i) + "</font>";
			} else if (i == R.string.tag_adjustable) {
				color = String.format("%06X", (0xFFFFFF & accentColor2));
				htmlDesc += sep + "<font color=\"#" + color + "\">" + UsefulKnots.getContext().getResources().getString(i) + "</font>";
			} else if (i == R.string.tag_friction) {
				color = String.format("%06X", (0xFFFFFF & accentColor2));
				htmlDesc += sep + "<font color=\"#" + color + "\">" + UsefulKnots.getContext().getResources().getString(i) + "</font>";
			} else if (i == R.string.tag_quick_release) {
				color = String.format("%06X", (0xFFFFFF & accentColor2));
				htmlDesc += sep + "<font color=\"#" + color + "\">" + UsefulKnots.getContext().getResources().getString(i) + "</font>";
			} else if (i == R.string.tag_sliding_loop) {
				color = String.format("%06X", (0xFFFFFF & accentColor2));
				htmlDesc += sep + "<font color=\"#" + color + "\">" + UsefulKnots.getContext().getResources().getString(i) + "</font>";
			} else {
				color = String.format("%06X", (0xFFFFFF & accentColor3));
				htmlDesc += sep + "<font color=\"#" + color + "\">" + UsefulKnots.getContext().getResources().getString(i) + "</font>";
			}
			sep = ", ";
		}

		return htmlDesc;
	}

	public String getDescription() {
		if (cachedDescription.equals("")) {
			cachedDescription = UsefulKnots.getContext().getString(descriptionRes);
		}
		return cachedDescription;
	}
}
