/*
 * Stands in for the ad SDK's initialisation call. There is no ad service to start, so it does
 * nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
