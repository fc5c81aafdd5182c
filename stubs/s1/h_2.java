/*
 * Stands in for the ad SDK's ad size. o is the smart banner: the screen's full width, and 32, 50
 * or 90 dp high for screens up to 400, up to 720 and over 720 dp high. a(context, widthDp) gives
 * an anchored banner of that width with the same height rule.
 */
package s1;

import android.content.Context;
import android.util.DisplayMetrics;

public class h_2 {
    private static final int FULL_WIDTH = -1;

    /** Smart banner. */
    public static final h_2 o = new h_2(FULL_WIDTH);

    private final int widthDp;

    private h_2(int widthDp) {
        this.widthDp = widthDp;
    }

    /** Anchored banner size for a width in dp. */
    public static h_2 a(Context context, int widthDp) {
        return new h_2(widthDp);
    }

    /** Width in pixels. */
    public int e(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (widthDp == FULL_WIDTH) {
            return metrics.widthPixels;
        }
        return Math.round(widthDp * metrics.density);
    }

    /** Height in pixels. */
    public int c(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float screenHeightDp = metrics.heightPixels / metrics.density;
        int heightDp;
        if (screenHeightDp <= 400) {
            heightDp = 32;
        } else if (screenHeightDp <= 720) {
            heightDp = 50;
        } else {
            heightDp = 90;
        }
        return Math.round(heightDp * metrics.density);
    }
}
