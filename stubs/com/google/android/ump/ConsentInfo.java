/*
 * Stands in for the ad SDK's consent SDK. There is no consent service here: an update always
 * finds that consent is not required, and there is no consent form to show.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class ConsentInfo {
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_NOT_REQUIRED = 1;
    public static final int STATUS_REQUIRED = 2;
    public static final int STATUS_OBTAINED = 3;

    private static ConsentInfo instance;

    private int status = STATUS_UNKNOWN;

    private ConsentInfo() {
    }

    public static synchronized ConsentInfo getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInfo();
        }
        return instance;
    }

    /** Asks for the current consent state; here the answer is always "not required". */
    public void requestConsentInfoUpdate(Activity activity) {
        status = STATUS_NOT_REQUIRED;
    }

    public int getConsentStatus() {
        return status;
    }

    /** Shows the consent form where one is required; there is none here, so nothing changes. */
    public void showConsentForm(Activity activity) {
    }
}
