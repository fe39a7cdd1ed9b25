// Stand-in for Google's mobile ads SDK (not served by any registry here): nothing is fetched or shown.
package com.google.android.gms.ads;

/**
 * Told when its interstitial ad has loaded and when it has closed.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
