/*
 * Stands in for the ad SDK's banner view. There is no ad network here, so loading a request
 * always reports a load failure to the listener; pause, resume and destroy do nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /** The size and the unit id matter only to an ad network, which there is none of here. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports at once that no ad could be had. */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NETWORK_ERROR, "No ad network is available."));
        }
    }

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
