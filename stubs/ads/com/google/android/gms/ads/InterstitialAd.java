// Stand-in for Google's mobile ads SDK (not served by any registry here): nothing is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * An interstitial ad: loadAd marks it loaded at once and tells the listener; show opens and
 * closes it at once, after which it must be loaded again.
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
