/*
 * Stands in for the ad SDK's initialisation call. There is no ad service to start, so it does
 * nothing.
 */
package s1;

import android.content.Context;

public final class AdsInit {

    private AdsInit() {
    }

    public static void initialize(Context context) {
    }
}
