package app.ui;

/**
 * Drawable identifiers in the same non-final style; each must equal its drawable resource's id.
 * The first ten are the category icons, m0 and n0 the favourite icon on and off, and the rest
 * the house banners, one set of four sizes for each companion app.
 */
public abstract class DrawableIds
{
	public static int b 	= 2131165184;
	public static int v 	= 2131165185;
	public static int C 	= 2131165186;
	public static int A0 	= 2131165187;
	public static int z0 	= 2131165188;
	public static int l0 	= 2131165189;
	public static int U 	= 2131165190;
	public static int e 	= 2131165191;
	public static int M 	= 2131165192;
	public static int Q 	= 2131165193;

	public static int m0 	= 2131165194;
	public static int n0 	= 2131165195;

	public static int banner_fishing_728x90 	= 2131165196;
	public static int banner_fishing_468x60 	= 2131165197;
	public static int banner_fishing_320x50 	= 2131165198;
	public static int banner_fishing_480x32 	= 2131165199;
	public static int banner_paracord_728x90 	= 2131165200;
	public static int banner_paracord_468x60 	= 2131165201;
	public static int banner_paracord_320x50 	= 2131165202;
	public static int banner_paracord_480x32 	= 2131165203;
	public static int banner_pro_728x90 	= 2131165204;
	public static int banner_pro_468x60 	= 2131165205;
	public static int banner_pro_320x50 	= 2131165206;
	public static int banner_pro_480x32 	= 2131165207;
}
