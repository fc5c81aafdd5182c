/*
 * Holds menu resource ids; BaseMenuActivity inflates mainMenu into its options menu.
 */
package app.ui;

public abstract class MenuIds
{
	public static int mainMenu 	= 2131558402;
	public static int menuIdLowerA = 2131558401;
	public static int menuIdLowerC = 2131558403;
	public static int search_menu = 2131558404;
}
