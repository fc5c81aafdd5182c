/*
 * Holds integer view ids as public static fields that are not final, mostly in pairs named viewIdX
 * and viewIdX0. Views are looked up by number alone, so a value here equal to one in MenuItemIds
 * would name the same view. The lettered values sit between 2131230800 and 2131230957, below
 * MenuItemIds' view ids.
 */
package app.ui;

public abstract class ViewIds
{
	/**
	 * Uppercase bases rise from 2131230856 for A, and their 0-suffixed partners from 2131230934
	 * for A to 2131230957 for T.
	 */
	public static int viewIdA 	= 2131230856;
	public static int viewIdA0 	= 2131230934;
	public static int viewIdB 	= 2131230857;
	public static int viewIdB0 	= 2131230935;
	public static int viewIdC 	= 2131230858;
	public static int viewIdC0	= 2131230936;
	public static int viewIdD 	= 2131230859;
	public static int viewIdD0 	= 2131230937;
	public static int viewIdE 	= 2131230860;
	public static int viewIdE0 	= 2131230939;
	public static int viewIdF 	= 2131230862;
	public static int viewIdF0 	= 2131230942;
	public static int viewIdG 	= 2131230863;
	public static int viewIdG0 	= 2131230943;
	public static int viewIdH 	= 2131230864;
	public static int viewIdH0 	= 2131230944;
	public static int viewIdI 	= 2131230865;
	public static int viewIdI0 	= 2131230945;
	public static int viewIdJ 	= 2131230866;
	public static int viewIdJ0 	= 2131230946;
	public static int viewIdK	= 2131230867;
	public static int viewIdK0 	= 2131230947;
	public static int viewIdL 	= 2131230868;
	public static int viewIdL0 	= 2131230948;
	public static int viewIdM 	= 2131230869;
	public static int viewIdM0 	= 2131230949;
	public static int viewIdN 	= 2131230870;
	public static int viewIdN0 	= 2131230951;
	public static int viewIdO 	= 2131230871;
	public static int viewIdO0 	= 2131230952;
	public static int viewIdP 	= 2131230874;
	public static int viewIdP0 	= 2131230953;
	public static int viewIdQ 	= 2131230875;
	public static int viewIdQ0 	= 2131230954;
	public static int viewIdR 	= 2131230876;
	public static int viewIdR0 	= 2131230955;
	public static int viewIdS 	= 2131230877;
	public static int viewIdS0 	= 2131230956;
	public static int viewIdT 	= 2131230878;
	public static int viewIdT0 	= 2131230957;
	/**
	 * viewIdU through viewIdZ stand alone, without 0-suffixed partners; their values continue the
	 * base run from 2131230879 to 2131230891.
	 */
	public static int viewIdU 	= 2131230879;
	public static int viewIdV 	= 2131230887;
	public static int viewIdW 	= 2131230888;
	public static int viewIdX 	= 2131230889;
	public static int viewIdY 	= 2131230890;
	public static int viewIdZ 	= 2131230891;

	/**
	 * Lowercase pairs cover every letter from a to z. Bases run from 2131230800 to 2131230855,
	 * each below every uppercase base. Partners run from 2131230892 to 2131230933, each below
	 * every uppercase partner.
	 */
	public static int viewIdLowerA 	= 2131230800;
	public static int viewIdLowerA0 	= 2131230892;
	public static int viewIdLowerB 	= 2131230804;
	public static int viewIdLowerB0 	= 2131230893;
	public static int viewIdLowerC 	= 2131230805;
	public static int viewIdLowerC0 	= 2131230894;
	public static int viewIdLowerD 	= 2131230806;
	public static int viewIdLowerD0 	= 2131230910;
	public static int viewIdLowerE 	= 2131230807;
	public static int viewIdLowerE0 	= 2131230911;
	public static int viewIdLowerF 	= 2131230808;
	public static int viewIdLowerF0 	= 2131230912;
	public static int viewIdLowerG 	= 2131230809;
	public static int viewIdLowerG0 	= 2131230913;
	public static int viewIdLowerH 	= 2131230810;
	public static int viewIdLowerH0 	= 2131230915;
	public static int viewIdLowerI 	= 2131230811;
	public static int viewIdLowerI0 	= 2131230916;
	public static int viewIdLowerJ 	= 2131230812;
	public static int viewIdLowerJ0 	= 2131230917;
	public static int viewIdLowerK 	= 2131230813;
	public static int viewIdLowerK0 	= 2131230918;
	public static int viewIdLowerL 	= 2131230814;
	public static int viewIdLowerL0 	= 2131230919;
	public static int viewIdLowerM 	= 2131230815;
	public static int viewIdLowerM0 	= 2131230920;
	public static int viewIdLowerN 	= 2131230816;
	public static int viewIdLowerN0 	= 2131230921;
	public static int viewIdLowerO 	= 2131230817;
	public static int viewIdLowerO0 	= 2131230922;
	public static int viewIdLowerP 	= 2131230818;
	public static int viewIdLowerP0 	= 2131230923;
	public static int viewIdLowerQ 	= 2131230819;
	public static int viewIdLowerQ0 	= 2131230924;
	public static int viewIdLowerR 	= 2131230820;
	public static int viewIdLowerR0 	= 2131230925;
	public static int viewIdLowerS 	= 2131230829;
	public static int viewIdLowerS0 	= 2131230926;
	public static int viewIdLowerT 	= 2131230830;
	public static int viewIdLowerT0 	= 2131230927;
	public static int viewIdLowerU 	= 2131230831;
	public static int viewIdLowerU0 	= 2131230928;
	public static int viewIdLowerV 	= 2131230832;
	public static int viewIdLowerV0 	= 2131230929;
	public static int viewIdLowerW 	= 2131230852;
	public static int viewIdLowerW0 	= 2131230930;
	public static int viewIdLowerX 	= 2131230853;
	public static int viewIdLowerX0 	= 2131230931;
	public static int viewIdLowerY 	= 2131230854;
	public static int viewIdLowerY0 	= 2131230932;
	public static int viewIdLowerZ 	= 2131230855;
	public static int viewIdLowerZ0 	= 2131230933;

	/**
	 * Container in the ad fragment's layout that holds the banner.
	 */
	public static int ad_container = 2131230995;

}
