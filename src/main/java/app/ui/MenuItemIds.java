/*
 * Holds the integer ids that menu items and views are matched against, as public static fields
 * that are not final. These are not constant expressions, so they cannot be switch case labels;
 * comparisons are written as chains like the if/else in BaseMenuActivity.onOptionsItemSelected.
 * Reassigning one anywhere changes what every later comparison sees.
 */
package app.ui;

public abstract class MenuItemIds
{
	/**
	 * The uppercase-lettered ids ascend from 2131296423 for menuItemIdA to 2131296522 for
	 * menuItemIdV.
	 */
	public static int menuItemIdA 	= 2131296423;
	public static int menuItemIdB 	= 2131296428;
	public static int menuItemIdC 	= 2131296429;
	public static int menuItemIdD 	= 2131296430;
	public static int menuItemIdE 	= 2131296431;
	public static int menuItemIdF 	= 2131296432;
	public static int menuItemIdG 	= 2131296433;
	public static int menuItemIdH 	= 2131296434;
	public static int menuItemIdI 	= 2131296435;
	public static int menuItemIdJ 	= 2131296436;
	public static int menuItemIdK 	= 2131296437;
	public static int menuItemIdL 	= 2131296438;
	public static int menuItemIdM 	= 2131296439;
	public static int menuItemIdN 	= 2131296440;
	public static int menuItemIdO 	= 2131296441;
	public static int menuItemIdP 	= 2131296445;
	public static int menuItemIdQ 	= 2131296446;
	public static int menuItemIdR 	= 2131296447;
	public static int menuItemIdU 	= 2131296521;
	public static int menuItemIdV 	= 2131296522;


	/**
	 * The lowercase-lettered ids ascend from 2131296314 to 2131296420, all below the uppercase
	 * run.
	 */
	public static int menuItemIdLowerB 	= 2131296314;
	public static int menuItemIdLowerC 	= 2131296319;
	public static int menuItemIdLowerD 	= 2131296342;
	public static int menuItemIdLowerF 	= 2131296351;
	public static int menuItemIdLowerG 	= 2131296352;
	public static int menuItemIdLowerH 	= 2131296353;
	public static int menuItemIdLowerI  = 2131296358;
	public static int menuItemIdLowerJ 	= 2131296362;
	public static int menuItemIdLowerK 	= 2131296363;
	public static int menuItemIdLowerL 	= 2131296376;
	public static int menuItemIdLowerM 	= 2131296379;
	public static int menuItemIdLowerN 	= 2131296380;
	public static int menuItemIdLowerO 	= 2131296382;
	public static int menuItemIdLowerP 	= 2131296383;
	public static int menuItemIdLowerQ 	= 2131296387;
	public static int menuItemIdLowerR 	= 2131296389;
	public static int menuItemIdLowerS 	= 2131296390;
	public static int menuItemIdLowerT 	= 2131296391;
	public static int menuItemIdLowerU 	= 2131296392;
	public static int menuItemIdLowerV 	= 2131296393;
	public static int menuItemIdLowerW 	= 2131296394;
	public static int menuItemIdLowerX 	= 2131296396;
	public static int menuItemIdLowerY 	= 2131296408;
	public static int menuItemIdLowerZ 	= 2131296420;

	/**
	 * BaseMenuActivity compares these four with MenuItem.getItemId() in the order settings, knot
	 * description, about, colour scheme. If two held the same value, only the earlier branch would
	 * ever run. An item equal to none of them falls through to the superclass handler.
	 */
	public static int settingsItem = 2131296473;
	public static int knotDescriptionItem = 2131296504;
	public static int aboutItem	= 2131296264;
	public static int colorSchemeItem	= 2131296343;

	/**
	 * Plain view ids (id resources named as the fields), not integer resources like the four
	 * above: the search item, the categories screen's detail pane and the colour-scheme screen's
	 * views.
	 */
	public static int search_item = 2131230976;
	/**
	 * findViewById matches by number alone, so these values must differ from those in ViewIds.
	 * Here they lie between 2131230976 and 2131230994, above every lettered value in ViewIds.
	 */
	public static int detailContainer = 2131230977;
	public static int modeGroup = 2131230978;
	public static int modeDefault = 2131230979;
	public static int modeAlternate = 2131230980;
	public static int modeCustom = 2131230981;
	public static int rootLayout = 2131230982;
	public static int primaryLabel = 2131230983;
	public static int secondaryLabel = 2131230984;
	public static int accent1Label = 2131230985;
	public static int accent2Label = 2131230986;
	public static int accent3Label = 2131230987;
	public static int bodyLabel = 2131230988;
	public static int primarySwatch = 2131230989;
	public static int secondarySwatch = 2131230990;
	public static int accent1Swatch = 2131230991;
	public static int accent2Swatch = 2131230992;
	public static int accent3Swatch = 2131230993;
	public static int bodySwatch = 2131230994;

}
