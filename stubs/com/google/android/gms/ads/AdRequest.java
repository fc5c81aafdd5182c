/*
 * Stands in for the ad SDK's ad request and its builder. It carries nothing, since there is no ad
 * network to send it to.
 */
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
