/*
 * Holds the app's catalogue of knots as a static list built in onCreate, and answers lookups over
 * it. Each entry is a KnotData made from a name, resource ids, tag ids and image file names.
 * findKnotByName matches the name, findKnotByTitle resolves each entry's titleRes string and
 * compares it, and getKnotsByCategory filters either by stored favorite flags or by each entry's
 * getDescription. The list and a static Context are shared state that onCreate fills, so every
 * lookup depends on onCreate having run first. Several names are entered twice under different
 * categories, and the lookups settle those by list order.
 */
package com.caldaren.usefulknots;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.UserHandle;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import androidx.multidex.MultiDexApplication;

/**
 * Application subclass whose single instance owns the knot catalogue for the process. Lookups are
 * instance methods but read the static knots list, so any instance sees the same data.
 */
public class UsefulKnots extends MultiDexApplication {

	/**
	 * Holds the simple name of the runtime class, computed once per instance when it is
	 * constructed.
	 */
	private final String logTag = getClass().getSimpleName();
	
	/**
	 * Returns the Application stored by onCreate, so code without its own Context can reach
	 * resources and preferences. Before onCreate runs this returns null.
	 */
	public static Context getContext() {
		return context;
	}
	/**
	 * Static, so it outlives any single Activity. It is written only in onCreate.
	 */
	private static Context context;
	
	/**
	 * Linear scan in list order with a case-sensitive equals on k.name, returning the first hit or
	 * null when nothing matches. Names such as "constrictorknot", "groundlinehitch" and
	 * "timberhitch" are entered twice, so this always returns the earlier entry. For example,
	 * "timberhitch" yields the category_hitches entry, never the category_binding one.
	 */
	public KnotData findKnotByName (String name) {
		for (KnotData k : knots) {
			if (k.name.equals(name)) return k;
		}
		return null;
	}

	/**
	 * Resolves titleRes with getString for every entry on each call, so the comparison uses the
	 * strings for the current locale. A title captured under another locale will not match and
	 * gives null. Duplicate constrictorknot and timberhitch entries share all their string ids, so
	 * a title match for either stops at the earlier entry.
	 */
	public KnotData findKnotByTitle (String title) {
		for (KnotData k : knots) {
			// getString is called inside the loop rather than cached, so the cost grows with the
			// list size on every lookup.
			String s = getString(k.titleRes);
			if (s.equals(title)) return k;
		}
		return null;
	}
	
	/**
	 * Returns a fresh list of KnotData under a raw ArrayList type, so callers have to cast
	 * elements. A null category throws at the first equals call below. With no match the result is
	 * empty, never null.
	 */
	public ArrayList getKnotsByCategory (String category) {
		
		ArrayList<KnotData> knotList = new ArrayList<KnotData>();
		
		// The favorites category is recognised by comparing with the localized favorites string,
		// so the caller must pass exactly the text that getString produces for it.
		if (category.equals(getString(R.string.favorites))) {
			
			// Records names already added so that a knot entered twice in the catalogue appears
			// only once among favorites.
			Set allNames = new HashSet();
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			
			// favourites are stored as boolean preferences keyed by knot name
			for (KnotData k : knots) {
				// A missing preference reads as false, so a knot that was never marked is left
				// out.
				if (prefs.getBoolean(k.name,false)) {
					// Worked case: with "constrictorknot" set to true, the loop adds the
					// category_hitches entry and records the name. When it reaches the
					// category_binding entry with the same name, the set already holds it and that
					// entry is skipped. The result holds one constrictorknot, in catalogue order.
					if (!allNames.contains(k.name)) {
						knotList.add(k);
						allNames.add(k.name);
					}
				}
			}
			
		} else {
			// No de-duplication is needed here because each duplicated name is entered under a
			// different category. Each of those entries therefore shows up once, in its own
			// category.
			for (KnotData k : knots) {
				// Matching is an exact equals between the caller's string and the entry's
				// getDescription result, so any difference in case or spacing excludes the entry.
				if (k.getDescription().equals(category)) {
					knotList.add(k);
				}
			}
		}
		
		// The list keeps the catalogue's insertion order, because both branches walk knots from
		// start to end.
		return knotList;
	}
	
	/** The knots. */
	static ArrayList<KnotData> knots;
    
	/**
	 * Runs once per process before any component starts. It publishes the Context and then
	 * rebuilds the whole catalogue from literals.
	 */
	@Override
	public void onCreate() {
		// Parent set-up runs before this class touches its own state.
		super.onCreate();

			PackageManager pm = this.getPackageManager();
			UserHandle userHandle = android.os.Process.myUserHandle();
			String s = "";
			pm.getUserBadgedLabel(s,userHandle);
		
		// Stored before the catalogue is built, so getContext is already usable by anything that
		// runs after this point.
		context = this;

		Resources res = this.getResources();
		
		// With no Resources the process is ended here and the catalogue is never built. The string
		// lookups in findKnotByTitle and getKnotsByCategory depend on Resources.
		if (res == null) {
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		
		// A new list replaces any earlier one. The order of the add calls below is the order every
		// lookup and category list sees.
		knots = new ArrayList<KnotData>();
		
		// Each entry passes the knot name first; findKnotByName and the favorites preference keys
		// use that name. Then come string, drawable and array resource ids, a category string id, an
		// int array of tag string ids (possibly empty), another string id, and an ordered array of
		// image file names. In most entries the first and last file names are the same. For
		// example, this entry lists five names over four distinct files, with
		// "adjustablegriphitch.JPG" at both ends.
		knots.add(new KnotData("adjustablegriphitch", R.string.adjustablegriphitch1,R.string.adjustablegriphitch2,R.drawable.adjustablegriphitch,R.string.adjustablegriphitch3,R.array.adjustablegriphitch,R.string.category_climbing,new int[] { R.string.tag_adjustable },R.string.adjustablegriphitch4,new String[] {"adjustablegriphitch.JPG", 
"adjustablegriphitch1.JPG", 
"adjustablegriphitch2.JPG",
"adjustablegriphitch3.JPG",
"adjustablegriphitch.JPG" } ));	
		// Seven file names over six distinct files: the base image, then numbered 1 to 5, then the
		// base image again.
		knots.add(new KnotData("alpinebutterfly", R.string.alpinebutterfly1,R.string.alpinebutterfly2,R.drawable.alpinebutterfly,R.string.alpinebutterfly3,R.array.alpinebutterfly,R.string.category_loops,new int[] { R.string.tag_easy_to_untie },R.string.alpinebutterfly4,new String[] {"alpinebutterfly.JPG", 
"alpinebutterfly1.JPG", 
"alpinebutterfly2.JPG",
"alpinebutterfly3.JPG",
"alpinebutterfly4.JPG",
"alpinebutterfly5.JPG",
"alpinebutterfly.JPG" } ));
		// Built from its own "alpinebutterflybend" ids and registered under category_bends. It is
		// a separate knot from "alpinebutterfly", which sits under category_loops.
		knots.add(new KnotData("alpinebutterflybend", R.string.alpinebutterflybend1,R.string.alpinebutterflybend2,R.drawable.alpinebutterflybend,R.string.alpinebutterflybend3,R.array.alpinebutterflybend,R.string.category_bends,new int[] { R.string.tag_easy_to_untie },R.string.alpinebutterflybend4,new String[] {"alpinebutterflybend.JPG", 
"alpinebutterflybend1.JPG", 
"alpinebutterflybend2.JPG",
"alpinebutterflybend3.JPG",
"alpinebutterflybend4.JPG",
"alpinebutterflybend5.JPG",
"alpinebutterflybend.JPG" } ));
		// Registered under category_hitches, so getKnotsByCategory returns it with the hitches
		// even though its name ends in "bend".
		knots.add(new KnotData("anchorbend", R.string.anchorbend1,R.string.anchorbend2,R.drawable.anchorbend,R.string.anchorbend3,R.array.anchorbend,R.string.category_hitches,new int[] { R.string.tag_jamming },R.string.anchorbend4,new String[] {"anchorbend.JPG", 
"anchorbend1.JPG", 
"anchorbend2.JPG",
"anchorbend3.JPG",
"anchorbend.JPG" } ));		
		// Shortest common pattern: base, two numbered files, then the base again, four names in
		// all.
		knots.add(new KnotData("ashleysstopperknot", R.string.ashleysstopperknot1,R.string.ashleysstopperknot2,R.drawable.ashleysstopperknot,R.string.ashleysstopperknot3,R.array.ashleysstopperknot,R.string.category_stoppers,new int[] { R.string.tag_jamming },R.string.ashleysstopperknot4,new String[] {"ashleysstopperknot.JPG", 
"ashleysstopperknot1.JPG", 
"ashleysstopperknot2.JPG",
"ashleysstopperknot.JPG" } ));
		knots.add(new KnotData("autoblock", R.string.autoblock1,R.string.autoblock2,R.drawable.autoblock,R.string.autoblock3,R.array.autoblock,R.string.category_climbing,new int[] { R.string.tag_friction },R.string.autoblock4,new String[] {"autoblock.JPG", 
"autoblock1.JPG", 
"autoblock2.JPG",
"autoblock.JPG" } ));
		// Shares category_climbing and the single tag_friction tag with several other entries.
		// Those entries differ only in their own resource ids and files.
		knots.add(new KnotData("bachmann", R.string.bachmann1,R.string.bachmann2,R.drawable.bachmann,R.string.bachmann3,R.array.bachmann,R.string.category_climbing,new int[] { R.string.tag_friction },R.string.bachmann4,new String[] {"bachmann.JPG", 
"bachmann1.JPG", 
"bachmann2.JPG",
"bachmann3.JPG",
"bachmann4.JPG",
"bachmann.JPG" } ));		
		knots.add(new KnotData("backhandhitch", R.string.backhandhitch1,R.string.backhandhitch2,R.drawable.backhandhitch,R.string.backhandhitch3,R.array.backhandhitch,R.string.category_hitches,new int[] { R.string.tag_easy_to_untie },R.string.backhandhitch4,new String[] {"backhandhitch.JPG", 
"backhandhitch1.JPG", 
"backhandhitch2.JPG",
"backhandhitch3.JPG",
"backhandhitch4.JPG",
"backhandhitch.JPG" } ));
		// Registered under category_bends with two tags, easy to untie and quick release. The tag
		// array can hold any number of ids.
		knots.add(new KnotData("beckethitch", R.string.beckethitch1,R.string.beckethitch2,R.drawable.beckethitch,R.string.beckethitch3,R.array.beckethitch,R.string.category_bends,new int[] { R.string.tag_easy_to_untie,R.string.tag_quick_release },R.string.beckethitch4,new String[] {"beckethitch.JPG", 
"beckethitch1.JPG", 
"beckethitch2.JPG",
"beckethitch3.JPG",
"beckethitch4.JPG",
"beckethitch.JPG" } ));
		knots.add(new KnotData("blakeshitch", R.string.blakeshitch1,R.string.blakeshitch2,R.drawable.blakeshitch,R.string.blakeshitch3,R.array.blakeshitch,R.string.category_climbing,new int[] { R.string.tag_friction },R.string.blakeshitch4,new String[] {"blakeshitch.JPG", 
"blakeshitch1.JPG", 
"blakeshitch2.JPG",
"blakeshitch3.JPG",
"blakeshitch.JPG" } ));
		knots.add(new KnotData("boomhitch", R.string.boomhitch1,R.string.boomhitch2,R.drawable.boomhitch,R.string.boomhitch3,R.array.boomhitch,R.string.category_hitches,new int[] { R.string.tag_easy_to_untie },R.string.boomhitch4,new String[] {"boomhitch.JPG", 
"boomhitch1.JPG", 
"boomhitch2.JPG",
"boomhitch3.JPG",
"boomhitch4.JPG",
"boomhitch.JPG" } ));
		// Twelve file names over eleven distinct files, numbered 1 to 10 between two copies of the
		// base image.
		knots.add(new KnotData("bottlesling", R.string.bottlesling1,R.string.bottlesling2,R.drawable.bottlesling,R.string.bottlesling3,R.array.bottlesling,R.string.category_misc,new int[] { R.string.tag_jamming },R.string.bottlesling4,new String[] {"bottlesling.JPG", 
"bottlesling1.JPG", 
"bottlesling2.JPG",
"bottlesling3.JPG",
"bottlesling4.JPG",
"bottlesling5.JPG",
"bottlesling6.JPG",
"bottlesling7.JPG",
"bottlesling8.JPG",
"bottlesling9.JPG",
"bottlesling10.JPG",
"bottlesling.JPG" } ));	
		knots.add(new KnotData("bowline", R.string.bowline1,R.string.bowline2,R.drawable.bowline,R.string.bowline3,R.array.bowline,R.string.category_loops,new int[] { R.string.tag_easy_to_untie },R.string.bowline4,new String[] {"bowline.JPG", 
"bowline1.JPG", 
"bowline2.JPG",
"bowline3.JPG",
"bowline4.JPG",
"bowline.JPG" } ));	
		knots.add(new KnotData("bowlineonabight", R.string.bowlineonabight1,R.string.bowlineonabight2,R.drawable.bowlineonabight,R.string.bowlineonabight3,R.array.bowlineonabight,R.string.category_loops,new int[] { R.string.tag_easy_to_untie },R.string.bowlineonabight4,new String[] {"bowlineonabight.JPG", 
"bowlineonabight1.JPG", 
"bowlineonabight2.JPG",
"bowlineonabight3.JPG",
"bowlineonabight4.JPG",
"bowlineonabight5.JPG",
"bowlineonabight.JPG" } ));
		knots.add(new KnotData("buntlinehitch", R.string.buntlinehitch1,R.string.buntlinehitch2,R.drawable.buntlinehitch,R.string.buntlinehitch3,R.array.buntlinehitch,R.string.category_hitches,new int[] { R.string.tag_jamming },R.string.buntlinehitch4,new String[] {"buntlinehitch.JPG", 
"buntlinehitch1.JPG", 
"buntlinehitch2.JPG",
"buntlinehitch3.JPG",
"buntlinehitch4.JPG",
"buntlinehitch5.JPG",
"buntlinehitch.JPG" } ));
		// An empty tag array is passed rather than null, as in every other untagged entry.
		knots.add(new KnotData("chainsinnet", R.string.chainsinnet1,R.string.chainsinnet2,R.drawable.chainsinnet,R.string.chainsinnet3,R.array.chainsinnet,R.string.category_rope_care,new int[] {  },R.string.chainsinnet4,new String[] {"chainsinnet.JPG", 
"chainsinnet1.JPG", 
"chainsinnet2.JPG",
"chainsinnet3.JPG",
"chainsinnet4.JPG",
"chainsinnet5.JPG",
"chainsinnet6.JPG",
"chainsinnet.JPG" } ));
		knots.add(new KnotData("climberscoil", R.string.climberscoil1,R.string.climberscoil2,R.drawable.climberscoil,R.string.climberscoil3,R.array.climberscoil,R.string.category_rope_care,new int[] {  },R.string.climberscoil4,new String[] {"climberscoil.JPG", 
"climberscoil1.JPG", 
"climberscoil2.JPG",
"climberscoil3.JPG",
"climberscoil4.JPG",
"climberscoil.JPG" } ));
		// Four names: the base image, two numbered files, then the base image again.
		knots.add(new KnotData("clovehitch", R.string.clovehitch1,R.string.clovehitch2,R.drawable.clovehitch,R.string.clovehitch3,R.array.clovehitch,R.string.category_hitches,new int[] { R.string.tag_jamming },R.string.clovehitch4,new String[] {"clovehitch.JPG", 
"clovehitch1.JPG", 
"clovehitch2.JPG",
"clovehitch.JPG" } ));
		knots.add(new KnotData("commonwhipping", R.string.commonwhipping1,R.string.commonwhipping2,R.drawable.commonwhipping,R.string.commonwhipping3,R.array.commonwhipping,R.string.category_rope_care,new int[] {  },R.string.commonwhipping4,new String[] {"commonwhipping.JPG", 
"commonwhipping1.JPG", 
"commonwhipping2.JPG",
"commonwhipping3.JPG",
"commonwhipping4.JPG",
"commonwhipping5.JPG",
"commonwhipping.JPG" } ));
		// First of two entries named "constrictorknot". This category_hitches one is the entry
		// that findKnotByName and the favorites list return.
		knots.add(new KnotData("constrictorknot", R.string.constrictorknot1,R.string.constrictorknot2,R.drawable.constrictorknot,R.string.constrictorknot3,R.array.constrictorknot,R.string.category_hitches,new int[] { R.string.tag_jamming },R.string.constrictorknot4,new String[] {"constrictorknot.JPG", 
"constrictorknot1.JPG", 
"constrictorknot2.JPG",
"constrictorknot.JPG" } ));
		// Second "constrictorknot" entry, identical except for category_binding. It is reached
		// only through getKnotsByCategory for that category.
		knots.add(new KnotData("constrictorknot", R.string.constrictorknot1,R.string.constrictorknot2,R.drawable.constrictorknot,R.string.constrictorknot3,R.array.constrictorknot,R.string.category_binding,new int[] { R.string.tag_jamming },R.string.constrictorknot4,new String[] {"constrictorknot.JPG", 
"constrictorknot1.JPG", 
"constrictorknot2.JPG",
"constrictorknot.JPG" } ));
		// A single file name, so the first and last names are the same element.
		knots.add(new KnotData("cowhitch", R.string.cowhitch1,R.string.cowhitch2,R.drawable.cowhitch,R.string.cowhitch3,R.array.cowhitch,R.string.category_hitches,new int[] { R.string.tag_easy_to_untie },R.string.cowhitch4,new String[] {"cowhitch.JPG"} ));
		knots.add(new KnotData("diagonallashing", R.string.diagonallashing1,R.string.diagonallashing2,R.drawable.diagonallashing,R.string.diagonallashing3,R.array.diagonallashing,R.string.category_lashings,new int[] {  },R.string.diagonallashing4,new String[] {"diagonallashing.JPG", 
"diagonallashing1.JPG", 
"diagonallashing2.JPG",
"diagonallashing3.JPG",
"diagonallashing4.JPG",
"diagonallashing5.JPG",
"diagonallashing.JPG" } ));
		knots.add(new KnotData("directionalfigure8loop", R.string.directionalfigure8loop1,R.string.directionalfigure8loop2,R.drawable.directionalfigure8loop,R.string.directionalfigure8loop3,R.array.directionalfigure8loop,R.string.category_loops,new int[] {  },R.string.directionalfigure8loop4,new String[] {"directionalfigure8loop.JPG", 
"directionalfigure8loop1.JPG", 
"directionalfigure8loop2.JPG",
"directionalfigure8loop3.JPG",
"directionalfigure8loop4.JPG",
"directionalfigure8loop.JPG" } ));
		knots.add(new KnotData("distel", R.string.distel1,R.string.distel2,R.drawable.distel,R.string.distel3,R.array.distel,R.string.category_climbing,new int[] { R.string.tag_friction },R.string.distel4,new String[] {"distel.JPG", 
"distel1.JPG", 
"distel2.JPG",
"distel3.JPG",
"distel4.JPG",
"distel5.JPG",
"distel.JPG" } ));
		// The name is "doublefishermansknot", while the drawable uses "doublefisherman" and the
		// files use "doublefishermans". Each of these has to match its own resource or asset name,
		// not the knot name.
		knots.add(new KnotData("doublefishermansknot", R.string.doublefishermansknot1,R.string.doublefishermansknot2,R.drawable.doublefisherman,R.string.doublefishermansknot3,R.array.doublefishermansknot,R.string.category_bends,new int[] { R.string.tag_jamming },R.string.doublefishermansknot4,new String[] {"doublefishermans.JPG", 
"doublefishermans1.JPG", 
"doublefishermans2.JPG",
"doublefishermans3.JPG",
"doublefishermans4.JPG",
"doublefishermans.JPG" } ));	
		knots.add(new KnotData("doubleoverhand", R.string.doubleoverhand1,R.string.doubleoverhand2,R.drawable.doubleoverhand,R.string.doubleoverhand3,R.array.doubleoverhand,R.string.category_stoppers,new int[] { R.string.tag_jamming },R.string.doubleoverhand4,new String[] {"doubleoverhand.JPG", 
"doubleoverhand1.JPG", 
"doubleoverhand2.JPG",
"doubleoverhand3.JPG",
"doubleoverhand4.JPG",
"doubleoverhand.JPG" } ));
		knots.add(new KnotData("doublesheetbend", R.string.doublesheetbend1,R.string.doublesheetbend2,R.drawable.doublesheetbend,R.string.doublesheetbend3,R.array.doublesheetbend,R.string.category_bends,new int[] { R.string.tag_easy_to_untie },R.string.doublesheetbend4,new String[] {"doublesheetbend.JPG", 
"doublesheetbend1.JPG", 
"doublesheetbend2.JPG",
"doublesheetbend3.JPG",
"doublesheetbend4.JPG",
"doublesheetbend.JPG" } ));
		// Carries three tags, the most of any entry in the list.
		knots.add(new KnotData("farrimond", R.string.farrimond1,R.string.farrimond2,R.drawable.farrimond,R.string.farrimond3,R.array.farrimond,R.string.category_climbing,new int[] { R.string.tag_adjustable, R.string.tag_friction , R.string.tag_quick_release},R.string.farrimond4,new String[] {"farrimond.JPG", 
"farrimond1.JPG", 
"farrimond2.JPG",
"farrimond3.JPG",
"farrimond4.JPG",
"farrimond5.JPG",
"farrimond6.JPG",
"farrimond7.JPG",
"farrimond.JPG" } ));
		// A single file name, as in the cowhitch, kamikazeknot, munterhitch, pilehitch, square and
		// timberhitch entries.
		knots.add(new KnotData("figure8", R.string.figure81,R.string.figure82,R.drawable.figure8,R.string.figure83,R.array.figure8,R.string.category_stoppers,new int[] { R.string.tag_jamming },R.string.figure84,new String[] {"figure8.JPG" } ));
		knots.add(new KnotData("figure8bend", R.string.figure8bend1,R.string.figure8bend2,R.drawable.figure8bend,R.string.figure8bend3,R.array.figure8bend,R.string.category_bends,new int[] { R.string.tag_jamming },R.string.figure8bend4,new String[] {"figure8bend.JPG", 
"figure8bend1.JPG", 
"figure8bend2.JPG",
"figure8bend3.JPG",
"figure8bend.JPG" } ));
		// File names are written out literally rather than counted, so the sequence 1, 2, 3, 7 is
		// used exactly as listed.
		knots.add(new KnotData("figure8flake", R.string.figure8flake1,R.string.figure8flake2,R.drawable.figure8flake,R.string.figure8flake3,R.array.figure8flake,R.string.category_rope_care,new int[] {  },R.string.figure8flake4,new String[] {"figure8flake.JPG", 
"figure8flake1.JPG", 
"figure8flake2.JPG",
"figure8flake3.JPG",
"figure8flake7.JPG",
"figure8flake.JPG" } ));
		knots.add(new KnotData("figure8loop", R.string.figure8loop1,R.string.figure8loop2,R.drawable.figure8loop,R.string.figure8loop3,R.array.figure8loop,R.string.category_loops,new int[] { R.string.tag_jamming },R.string.figure8loop4,new String[] {"figure8loop.JPG",
"figure8loop1.JPG", 
"figure8loop2.JPG",
"figure8loop.JPG" } ));
		// The name is "figure9loop", but every file name uses the shorter "figure9" prefix.
		knots.add(new KnotData("figure9loop", R.string.figure9loop1,R.string.figure9loop2,R.drawable.figure9loop,R.string.figure9loop3,R.array.figure9loop,R.string.category_loops,new int[] {  },R.string.figure9loop4,new String[] {"figure9.JPG",
"figure91.JPG", 
"figure92.JPG",
"figure93.JPG",
"figure94.JPG",
"figure9.JPG" } ));
		knots.add(new KnotData("frenchwhipping", R.string.frenchwhipping1,R.string.frenchwhipping2,R.drawable.frenchwhipping,R.string.frenchwhipping3,R.array.frenchwhipping,R.string.category_rope_care,new int[] {  },R.string.frenchwhipping4,new String[] {"frenchwhipping.JPG", 
"frenchwhipping1.JPG", 
"frenchwhipping2.JPG",
"frenchwhipping3.JPG",
"frenchwhipping4.JPG",
"frenchwhipping5.JPG",
"frenchwhipping6.JPG",
"frenchwhipping7.JPG",
"frenchwhipping8.JPG",
"frenchwhipping.JPG" } ));
		// The numbered files listed start at 4. Only the names given here are part of the entry.
		knots.add(new KnotData("gasketcoil", R.string.gasketcoil1,R.string.gasketcoil2,R.drawable.gasketcoil,R.string.gasketcoil3,R.array.gasketcoil,R.string.category_rope_care,new int[] {  },R.string.gasketcoil4,new String[] {"gasketcoil.JPG", 
"gasketcoil4.JPG", 
"gasketcoil5.JPG",
"gasketcoil6.JPG",
"gasketcoil7.JPG",
"gasketcoil.JPG" } ));
		knots.add(new KnotData("gnathitch", R.string.gnathitch1,R.string.gnathitch2,R.drawable.gnathitch,R.string.gnathitch3,R.array.gnathitch,R.string.category_hitches,new int[] { R.string.tag_easy_to_untie },R.string.gnathitch4,new String[] {"gnathitch.JPG", 
"gnathitch1.JPG", 
"gnathitch2.JPG",
"gnathitch3.JPG",
"gnathitch4.JPG",
"gnathitch.JPG" } ));
		knots.add(new KnotData("gleipnir", R.string.gleipnir1,R.string.gleipnir2,R.drawable.gleipnir,R.string.gleipnir3,R.array.gleipnir,R.string.category_binding,new int[] { R.string.tag_easy_to_untie },R.string.gleipnir4,new String[] {"gleipnir.JPG", 
"gleipnir1.JPG", 
"gleipnir2.JPG",
"gleipnir3.JPG",
"gleipnir.JPG" } ));
		// First of two "groundlinehitch" entries. This category_hitches one, tagged easy to untie,
		// is what findKnotByName and the favorites list return.
		knots.add(new KnotData("groundlinehitch", R.string.groundlinehitch1,R.string.groundlinehitch2,R.drawable.groundlinehitch,R.string.groundlinehitch3,R.array.groundlinehitch,R.string.category_hitches,new int[] { R.string.tag_easy_to_untie },R.string.groundlinehitch4,new String[] {"groundlinehitch.JPG", 
"groundlinehitch1.JPG", 
"groundlinehitch2.JPG",
"groundlinehitch.JPG" } ));
		// Second "groundlinehitch" entry under category_binding. It has no tags and passes
		// groundlinehitch5 where the first entry passes groundlinehitch4, so the two entries are
		// not identical.
		knots.add(new KnotData("groundlinehitch", R.string.groundlinehitch1,R.string.groundlinehitch2,R.drawable.groundlinehitch,R.string.groundlinehitch3,R.array.groundlinehitch,R.string.category_binding,new int[] {  },R.string.groundlinehitch5,new String[] {"groundlinehitch.JPG", 
"groundlinehitch1.JPG", 
"groundlinehitch2.JPG",
"groundlinehitch.JPG" } ));
		// First of the entries under category_nooses, each of which carries tag_sliding_loop.
		knots.add(new KnotData("hangmans", R.string.hangmans1,R.string.hangmans2,R.drawable.hangmans,R.string.hangmans3,R.array.hangmans,R.string.category_nooses,new int[] { R.string.tag_sliding_loop },R.string.hangmans4,new String[] {"hangmans.JPG", 
"hangmans1.JPG", 
"hangmans2.JPG",
"hangmans.JPG" } ));
		knots.add(new KnotData("heavingline", R.string.heavingline1,R.string.heavingline2,R.drawable.heavingline,R.string.heavingline3,R.array.heavingline,R.string.category_stoppers,new int[] { R.string.tag_easy_to_untie },R.string.heavingline4,new String[] {"heavingline.JPG", 
"heavingline1.JPG", 
"heavingline2.JPG",
"heavingline3.JPG",
"heavingline4.JPG",
"heavingline5.JPG",
"heavingline.JPG" } ));
		// The file names use the prefix "highwaymans" instead of the knot name "highwaymanshitch".
		knots.add(new KnotData("highwaymanshitch", R.string.highwaymanshitch1,R.string.highwaymanshitch2,R.drawable.highwaymanshitch,R.string.highwaymanshitch3,R.array.highwaymanshitch,R.string.category_hitches,new int[] { R.string.tag_quick_release },R.string.highwaymanshitch4,new String[] {"highwaymans.JPG", 
"highwaymans1.JPG", 
"highwaymans2.JPG",
"highwaymans3.JPG",
"highwaymans4.JPG",
"highwaymans5.JPG",
"highwaymans.JPG" } ));
		// Added after highwaymanshitch and before honda, so it appears in that position within
		// category_misc and favorites, because results follow insertion order.
		knots.add(new KnotData("handcuff", R.string.handcuff1,R.string.handcuff2,R.drawable.handcuff,R.string.handcuff3,R.array.handcuff,R.string.category_misc,new int[] {  },R.string.handcuff4,new String[] {"handcuff.JPG", 
"handcuff1.JPG", 
"handcuff2.JPG",
"handcuff3.JPG",
"handcuff4.JPG",
"handcuff.JPG" } ));
		knots.add(new KnotData("honda", R.string.honda1,R.string.honda2,R.drawable.honda,R.string.honda3,R.array.honda,R.string.category_nooses,new int[] { R.string.tag_sliding_loop },R.string.honda4,new String[] {"honda.JPG", 
"honda1.JPG", 
"honda2.JPG",
"honda3.JPG",
"honda.JPG" } ));
		// Two tags, friction and easy to untie, in that order inside the array.
		knots.add(new KnotData("iciclehitch", R.string.iciclehitch1,R.string.iciclehitch2,R.drawable.iciclehitch,R.string.iciclehitch3,R.array.iciclehitch,R.string.category_climbing,new int[] { R.string.tag_friction , R.string.tag_easy_to_untie },R.string.iciclehitch4,new String[] {"iciclehitch.JPG", 
"iciclehitch1.JPG", 
"iciclehitch2.JPG",
"iciclehitch3.JPG",
"iciclehitch.JPG" } ));
		knots.add(new KnotData("kalmykloop", R.string.kalmykloop1,R.string.kalmykloop2,R.drawable.kalmykloop,R.string.kalmykloop3,R.array.kalmykloop,R.string.category_loops,new int[] { R.string.tag_quick_release },R.string.kalmykloop4,new String[] {"kalmykloop.JPG", 
"kalmykloop1.JPG", 
"kalmykloop2.JPG",
"kalmykloop3.JPG",
"kalmykloop4.JPG",
"kalmykloop5.JPG",
"kalmykloop.JPG" } ));
		// A single file name and category_misc. This is one of several misc entries spread through
		// the list.
		knots.add(new KnotData("kamikazeknot", R.string.kamikazeknot1,R.string.kamikazeknot2,R.drawable.kamikazeknot,R.string.kamikazeknot3,R.array.kamikazeknot,R.string.category_misc,new int[] { R.string.tag_easy_to_untie },R.string.kamikazeknot4,new String[] {"kamikazeknot.JPG" } ));
		knots.add(new KnotData("klemheist", R.string.klemheist1,R.string.klemheist2,R.drawable.klemheist,R.string.klemheist3,R.array.klemheist,R.string.category_climbing,new int[] { R.string.tag_friction },R.string.klemheist4,new String[] {"klemheist.JPG", 
"klemheist1.JPG", 
"klemheist2.JPG",
"klemheist3.JPG",
"klemheist.JPG" } ));
		knots.add(new KnotData("monkeyfist", R.string.monkeyfist1,R.string.monkeyfist2,R.drawable.monkeyfist,R.string.monkeyfist3,R.array.monkeyfist,R.string.category_stoppers,new int[] {  },R.string.monkeyfist4,new String[] {"monkeyfist.JPG", 
"monkeyfist1.JPG", 
"monkeyfist2.JPG",
"monkeyfist3.JPG",
"monkeyfist4.JPG",
"monkeyfist5.JPG",
"monkeyfist6.JPG",
"monkeyfist7.JPG",
"monkeyfist8.JPG",
"monkeyfist.JPG" } ));
		knots.add(new KnotData("mooringhitch", R.string.mooringhitch1,R.string.mooringhitch2,R.drawable.mooringhitch,R.string.mooringhitch3,R.array.mooringhitch,R.string.category_hitches,new int[] { R.string.tag_quick_release },R.string.mooringhitch4,new String[] {"mooringhitch.JPG", 
"mooringhitch1.JPG", 
"mooringhitch2.JPG",
"mooringhitch3.JPG",
"mooringhitch.JPG" } ));
		// Under category_climbing with only tag_easy_to_untie, unlike the climbing entries tagged
		// friction.
		knots.add(new KnotData("munterhitch", R.string.munterhitch1,R.string.munterhitch2,R.drawable.munterhitch,R.string.munterhitch3,R.array.munterhitch,R.string.category_climbing,new int[] { R.string.tag_easy_to_untie },R.string.munterhitch4,new String[] {"munterhitch.JPG" } ));
		knots.add(new KnotData("nooseknot", R.string.nooseknot1,R.string.nooseknot2,R.drawable.nooseknot,R.string.nooseknot3,R.array.nooseknot,R.string.category_nooses,new int[] { R.string.tag_jamming , R.string.tag_sliding_loop },R.string.nooseknot4,new String[] {"nooseknot.JPG", 
"nooseknot1.JPG", 
"nooseknot2.JPG",
"nooseknot3.JPG",
"nooseknot.JPG" } ));
		knots.add(new KnotData("overhandloop", R.string.overhandloop1,R.string.overhandloop2,R.drawable.overhandloop,R.string.overhandloop3,R.array.overhandloop,R.string.category_loops,new int[] { R.string.tag_jamming },R.string.overhandloop4,new String[] {"overhandloop.JPG", 
"overhandloop1.JPG", 
"overhandloop2.JPG",
"overhandloop.JPG" } ));
		knots.add(new KnotData("packersknot", R.string.packersknot1,R.string.packersknot2,R.drawable.packersknot,R.string.packersknot3,R.array.packersknot,R.string.category_binding,new int[] { R.string.tag_jamming },R.string.packersknot4,new String[] {"packersknot.JPG", 
"packersknot1.JPG", 
"packersknot2.JPG",
"packersknot3.JPG",
"packersknot4.JPG",
"packersknot.JPG" } ));
		// A single file name again, so its first and last names coincide.
		knots.add(new KnotData("pilehitch", R.string.pilehitch1,R.string.pilehitch2,R.drawable.pilehitch,R.string.pilehitch3,R.array.pilehitch,R.string.category_hitches,new int[] { R.string.tag_easy_to_untie },R.string.pilehitch4,new String[] {"pilehitch.JPG" } ));
		knots.add(new KnotData("poachers", R.string.poachers1,R.string.poachers2,R.drawable.poachers,R.string.poachers3,R.array.poachers,R.string.category_nooses,new int[] { R.string.tag_jamming , R.string.tag_sliding_loop },R.string.poachers4,new String[] {"poachers.JPG", 
"poachers1.JPG", 
"poachers2.JPG",
"poachers3.JPG",
"poachers.JPG" } ));
		knots.add(new KnotData("prusik", R.string.prusik1,R.string.prusik2,R.drawable.prusik,R.string.prusik3,R.array.prusik,R.string.category_climbing,new int[] { R.string.tag_friction },R.string.prusik4,new String[] {"prusik.JPG", 
"prusik1.JPG", 
"prusik2.JPG",
"prusik3.JPG",
"prusik4.JPG",
"prusik5.JPG",
"prusik.JPG" } ));
		knots.add(new KnotData("reeverknot", R.string.reeverknot1,R.string.reeverknot2,R.drawable.reeverknot,R.string.reeverknot3,R.array.reeverknot,R.string.category_bends,new int[] { R.string.tag_easy_to_untie },R.string.reeverknot4,new String[] {"reeverknot.JPG", 
"reeverknot1.JPG", 
"reeverknot2.JPG",
"reeverknot3.JPG",
"reeverknot4.JPG",
"reeverknot.JPG" } ));
		knots.add(new KnotData("rollinghitch", R.string.rollinghitch1,R.string.rollinghitch2,R.drawable.rollinghitch,R.string.rollinghitch3,R.array.rollinghitch,R.string.category_climbing,new int[] { R.string.tag_friction },R.string.rollinghitch4,new String[] {"rollinghitch.JPG", 
"rollinghitch1.JPG", 
"rollinghitch2.JPG",
"rollinghitch3.JPG",
"rollinghitch.JPG" } ));
		knots.add(new KnotData("roundlashing", R.string.roundlashing1,R.string.roundlashing2,R.drawable.roundlashing,R.string.roundlashing3,R.array.roundlashing,R.string.category_lashings,new int[] {  },R.string.roundlashing4,new String[] {"roundlashing.JPG", 
"roundlashing1.JPG", 
"roundlashing2.JPG",
"roundlashing.JPG" } ));
		// Under category_nooses with two tags, sliding loop and easy to untie.
		knots.add(new KnotData("runningbowline", R.string.runningbowline1,R.string.runningbowline2,R.drawable.runningbowline,R.string.runningbowline3,R.array.runningbowline,R.string.category_nooses,new int[] { R.string.tag_sliding_loop , R.string.tag_easy_to_untie },R.string.runningbowline4,new String[] {"runningbowline.JPG", 
"runningbowline1.JPG", 
"runningbowline2.JPG",
"runningbowline3.JPG",
"runningbowline4.JPG",
"runningbowline5.JPG",
"runningbowline.JPG" } ));
		// Four names: the base image, two numbered files, then the base image again.
		knots.add(new KnotData("sailorshitch", R.string.sailorshitch1,R.string.sailorshitch2,R.drawable.sailorshitch,R.string.sailorshitch3,R.array.sailorshitch,R.string.category_hitches,new int[] { R.string.tag_easy_to_untie },R.string.sailorshitch4,new String[] {"sailorshitch.JPG", 
"sailorshitch1.JPG", 
"sailorshitch2.JPG",
"sailorshitch.JPG" } ));
		knots.add(new KnotData("shearlashing", R.string.shearlashing1,R.string.shearlashing2,R.drawable.shearlashing,R.string.shearlashing3,R.array.shearlashing,R.string.category_lashings,new int[] {  },R.string.shearlashing4,new String[] {"shearlashing.JPG", 
"shearlashing1.JPG", 
"shearlashing2.JPG",
"shearlashing3.JPG",
"shearlashing.JPG" } ));
		knots.add(new KnotData("sheetbend", R.string.sheetbend1,R.string.sheetbend2,R.drawable.sheetbend,R.string.sheetbend3,R.array.sheetbend,R.string.category_bends,new int[] { R.string.tag_easy_to_untie },R.string.sheetbend4,new String[] {"sheetbend.JPG", 
"sheetbend1.JPG", 
"sheetbend2.JPG",
"sheetbend3.JPG",
"sheetbend.JPG" } ));
		knots.add(new KnotData("shoelace", R.string.shoelace1,R.string.shoelace2,R.drawable.shoelace,R.string.shoelace3,R.array.shoelace,R.string.category_misc,new int[] { R.string.tag_quick_release },R.string.shoelace4,new String[] {"shoelace.JPG", 
"shoelace1.JPG", 
"shoelace2.JPG",
"shoelace3.JPG",
"shoelace4.JPG",
"shoelace.JPG" } ));
		// This entry mixes prefixes. The name, two string ids and the array id use "siberianhitch",
		// while the drawable, the remaining string ids and the file names use "siberian". Renaming
		// either set has to follow each id individually.
		knots.add(new KnotData("siberianhitch", R.string.siberianhitch1,R.string.siberianhitch2,R.drawable.siberian,R.string.siberian3,R.array.siberianhitch,R.string.category_hitches,new int[] { R.string.tag_quick_release },R.string.siberian4,new String[] {"siberian.JPG", 
"siberian1.JPG", 
"siberian2.JPG",
"siberian3.JPG",
"siberian4.JPG",
"siberian.JPG" } ));
		knots.add(new KnotData("slipknot", R.string.slipknot1,R.string.slipknot2,R.drawable.slipknot,R.string.slipknot3,R.array.slipknot,R.string.category_stoppers,new int[] { R.string.tag_quick_release },R.string.slipknot4,new String[] {"slipknot.JPG", 
"slipknot1.JPG", 
"slipknot2.JPG",
"slipknot.JPG" } ));
		knots.add(new KnotData("spanishbowline", R.string.spanishbowline1,R.string.spanishbowline2,R.drawable.spanishbowline,R.string.spanishbowline3,R.array.spanishbowline,R.string.category_loops,new int[] { R.string.tag_easy_to_untie },R.string.spanishbowline4,new String[] {"spanishbowline.JPG", 
"spanishbowline1.JPG", 
"spanishbowline2.JPG",
"spanishbowline3.JPG",
"spanishbowline4.JPG",
"spanishbowline5.JPG",
"spanishbowline.JPG" } ));
		// Registered only under category_binding, with a single file name.
		knots.add(new KnotData("square", R.string.square1,R.string.square2,R.drawable.square,R.string.square3,R.array.square,R.string.category_binding,new int[] { R.string.tag_jamming },R.string.square4,new String[] {"square.JPG" } ));
		knots.add(new KnotData("squarelashing", R.string.squarelashing1,R.string.squarelashing2,R.drawable.squarelashing,R.string.squarelashing3,R.array.squarelashing,R.string.category_lashings,new int[] {  },R.string.squarelashing4,new String[] {"squarelashing.JPG",
"squarelashing1.JPG", 
"squarelashing2.JPG",
"squarelashing3.JPG",
"squarelashing4.JPG",
"squarelashing5.JPG",
"squarelashing6.JPG",
"squarelashing.JPG" } ));
		// Three names: the base image, one numbered file, then the base image again.
		knots.add(new KnotData("stevedoreknot", R.string.stevedoreknot1,R.string.stevedoreknot2,R.drawable.stevedoreknot,R.string.stevedoreknot3,R.array.stevedoreknot,R.string.category_stoppers,new int[] { R.string.tag_easy_to_untie },R.string.stevedoreknot4,new String[] {"stevedoreknot.JPG", 
"stevedoreknot1.JPG", 
"stevedoreknot.JPG" } ));
		knots.add(new KnotData("tautlinehitch", R.string.tautlinehitch1,R.string.tautlinehitch2,R.drawable.tautlinehitch,R.string.tautlinehitch3,R.array.tautlinehitch,R.string.category_climbing,new int[] { R.string.tag_adjustable , R.string.tag_friction },R.string.tautlinehitch4,new String[] {"tautlinehitch.JPG", 
"tautlinehitch1.JPG", 
"tautlinehitch2.JPG",
"tautlinehitch3.JPG",
"tautlinehitch.JPG" } ));
		// Five names that do not end with the base image, so the rule that the first and last
		// names match does not hold here.
		knots.add(new KnotData("terminology", R.string.terminology1,R.string.terminology2,R.drawable.terminology,R.string.terminology3,R.array.terminology,R.string.category_misc,new int[] {  },R.string.terminology4,new String[] {"terminology.JPG", 
"terminology1.JPG", 
"terminology2.JPG",
"terminology3.JPG",
"terminology4.JPG"} ));
		// First of two "timberhitch" entries. The category_hitches one wins in findKnotByName and
		// in favorites.
		knots.add(new KnotData("timberhitch", R.string.timberhitch1,R.string.timberhitch2,R.drawable.timberhitch,R.string.timberhitch3,R.array.timberhitch,R.string.category_hitches,new int[] { R.string.tag_easy_to_untie },R.string.timberhitch4,new String[] {"timberhitch.JPG" } ));
		// Same arguments as the previous entry except category_binding. It is listed only when
		// that category is requested.
		knots.add(new KnotData("timberhitch", R.string.timberhitch1,R.string.timberhitch2,R.drawable.timberhitch,R.string.timberhitch3,R.array.timberhitch,R.string.category_binding,new int[] { R.string.tag_easy_to_untie },R.string.timberhitch4,new String[] {"timberhitch.JPG" } ));
		knots.add(new KnotData("tripodlashing", R.string.tripodlashing1,R.string.tripodlashing2,R.drawable.tripodlashing,R.string.tripodlashing3,R.array.tripodlashing,R.string.category_lashings,new int[] {  },R.string.tripodlashing4,new String[] {"tripodlashing.JPG", 
"tripodlashing1.JPG", 
"tripodlashing2.JPG",
"tripodlashing3.JPG",
"tripodlashing4.JPG",
"tripodlashing5.JPG",
"tripodlashing6.JPG",
"tripodlashing.JPG" } ));
		// Registered under category_misc rather than category_hitches, so the hitches list does
		// not include it.
		knots.add(new KnotData("truckershitch", R.string.truckershitch1,R.string.truckershitch2,R.drawable.truckershitch,R.string.truckershitch3,R.array.truckershitch,R.string.category_misc,new int[] { R.string.tag_easy_to_untie },R.string.truckershitch4,new String[] {"truckershitch.JPG", 
"truckershitch1.JPG", 
"truckershitch2.JPG",
"truckershitch3.JPG",
"truckershitch4.JPG",
"truckershitch.JPG" } ));
		knots.add(new KnotData("tumblehitch", R.string.tumblehitch1,R.string.tumblehitch2,R.drawable.tumblehitch,R.string.tumblehitch3,R.array.tumblehitch,R.string.category_hitches,new int[] { R.string.tag_quick_release },R.string.tumblehitch4,new String[] {"tumblehitch.JPG", 
"tumblehitch1.JPG", 
"tumblehitch2.JPG",
"tumblehitch3.JPG",
"tumblehitch4.JPG",
"tumblehitch5.JPG",
"tumblehitch.JPG" } ));
		// Untagged, with an empty array, under category_stoppers.
		knots.add(new KnotData("underwriters", R.string.underwriters1,R.string.underwriters2,R.drawable.underwriters,R.string.underwriters3,R.array.underwriters,R.string.category_stoppers,new int[] {  },R.string.underwriters4,new String[] {"underwriters.JPG", 
"underwriters1.JPG", 
"underwriters2.JPG",
"underwriters.JPG" } ));
		knots.add(new KnotData("valdotaintresse", R.string.valdotaintresse1,R.string.valdotaintresse2,R.drawable.valdotaintresse,R.string.valdotaintresse3,R.array.valdotaintresse,R.string.category_climbing,new int[] { R.string.tag_easy_to_untie , R.string.tag_friction },R.string.valdotaintresse4,new String[] {"valdotaintresse.JPG", 
"valdotaintresse1.JPG", 
"valdotaintresse2.JPG",
"valdotaintresse3.JPG",
"valdotaintresse.JPG" } ));
		knots.add(new KnotData("versatackle", R.string.versatackle1,R.string.versatackle2,R.drawable.versatackle,R.string.versatackle3,R.array.versatackle,R.string.category_misc,new int[] { R.string.tag_easy_to_untie },R.string.versatackle4,new String[] {"versatackle.JPG", 
"versatackle1.JPG", 
"versatackle2.JPG",
"versatackle3.JPG",
"versatackle4.JPG",
"versatackle.JPG" } ));
		knots.add(new KnotData("waterbowline", R.string.waterbowline1,R.string.waterbowline2,R.drawable.waterbowline,R.string.waterbowline3,R.array.waterbowline,R.string.category_loops,new int[] { R.string.tag_easy_to_untie },R.string.waterbowline4,new String[] {"waterbowline.JPG", 
"waterbowline1.JPG", 
"waterbowline2.JPG",
"waterbowline3.JPG",
"waterbowline4.JPG",
"waterbowline.JPG" } ));
		// Twelve file names over eleven distinct files. The numbered ones run 1 to 5, then 7, then
		// 11 to 14.
		knots.add(new KnotData("westcountrywhipping", R.string.westcountrywhipping1,R.string.westcountrywhipping2,R.drawable.westcountrywhipping,R.string.westcountrywhipping3,R.array.westcountrywhipping,R.string.category_rope_care,new int[] {  },R.string.westcountrywhipping4,new String[] {"westcountrywhipping.JPG", 
"westcountrywhipping1.JPG", 
"westcountrywhipping2.JPG",
"westcountrywhipping3.JPG",
"westcountrywhipping4.JPG",
"westcountrywhipping5.JPG",
"westcountrywhipping7.JPG", 
"westcountrywhipping11.JPG", 
"westcountrywhipping12.JPG",
"westcountrywhipping13.JPG",
"westcountrywhipping14.JPG",
"westcountrywhipping.JPG" } ));
		knots.add(new KnotData("yosemitebowline", R.string.yosemitebowline1,R.string.yosemitebowline2,R.drawable.yosemitebowline,R.string.yosemitebowline3,R.array.yosemitebowline,R.string.category_loops,new int[] { R.string.tag_easy_to_untie },R.string.yosemitebowline4,new String[] {"yosemitebowline.JPG", 
"yosemitebowline1.JPG", 
"yosemitebowline2.JPG",
"yosemitebowline3.JPG",
"yosemitebowline4.JPG",
"yosemitebowline.JPG" } ));
		knots.add(new KnotData("zeppelinbend", R.string.zeppelinbend1,R.string.zeppelinbend2,R.drawable.zeppelinbend,R.string.zeppelinbend3,R.array.zeppelinbend,R.string.category_bends,new int[] { R.string.tag_easy_to_untie },R.string.zeppelinbend4,new String[] {"zeppelinbend.JPG", 
"zeppelinbend1.JPG", 
"zeppelinbend2.JPG",
"zeppelinbend3.JPG",
"zeppelinbend.JPG" } ));
		// Last entry. After it, onCreate returns and the catalogue is complete for the rest of the
		// process.
		knots.add(new KnotData("zeppelinloop", R.string.zeppelinloop1,R.string.zeppelinloop2,R.drawable.zeppelinloop,R.string.zeppelinloop3,R.array.zeppelinloop,R.string.category_loops,new int[] { R.string.tag_easy_to_untie },R.string.zeppelinloop4,new String[] {"zeppelinloop.JPG", 
"zeppelinloop1.JPG", 
"zeppelinloop2.JPG",
"zeppelinloop3.JPG",
"zeppelinloop4.JPG",
"zeppelinloop5.JPG",
"zeppelinloop.JPG" } ));
		
	}
	
}
