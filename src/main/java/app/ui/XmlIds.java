/*
 * Holds the preference XML resource id that SettingsBaseFragment.onCreatePreferences inflates.
 */
package app.ui;

public abstract class XmlIds
{
    public static int preferencesXml = 2131886082;
}
