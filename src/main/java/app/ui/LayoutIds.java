/*
 * Holds layout resource ids as public static fields that are not final, so any code can reassign
 * them and none can be a switch case label. The lettered ids run in ascending order from
 * 2131492892 to 2131492945, and the four named ones follow at 2131492960 to 2131492963.
 */
package app.ui;

public abstract class LayoutIds
{
	public static int layoutIdLowerA = 2131492892;
	public static int layoutIdLowerB = 2131492893;
	public static int layoutIdLowerC = 2131492894;
	public static int layoutIdLowerD = 2131492896;
	public static int layoutIdLowerE = 2131492900;
	public static int layoutIdLowerF = 2131492903;
	public static int layoutIdLowerG = 2131492904;
	public static int layoutIdLowerH = 2131492909;
	public static int layoutIdLowerI = 2131492910;
	public static int layoutIdLowerJ = 2131492935;
	public static int layoutIdLowerK = 2131492936;
	public static int layoutIdLowerL = 2131492940;
	public static int layoutIdLowerM = 2131492942;
    public static int layoutIdLowerN = 2131492943;
	public static int layoutIdLowerO = 2131492944;
	public static int layoutIdLowerP = 2131492945;

	/**
	 * Layouts of the categories screen, its search suggestions, the colour-scheme screen and the
	 * ad fragment.
	 */
	public static int knot_categories_layout = 2131492960;
	public static int suggestion_item_layout = 2131492961;
	public static int colorSchemeLayout = 2131492962;
	public static int fragment_ad = 2131492963;
}
