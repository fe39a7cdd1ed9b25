// Stand-in for Google's mobile ads SDK (not served by any registry here): nothing is fetched or shown.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A rewarded video ad: loadAd marks it loaded at once and tells the listener; show plays the video
 * for a second of the phone's time, then hands the listener its reward and closes, after which it
 * must be loaded again.
 */
public class RewardedVideoAd {
    /** The reward the ad unit grants for one watched video. */
    public static final int REWARD_AMOUNT = 5;
    /** How long the video plays on the phone's clock. */
    private static final long VIDEO_MILLIS = 1000;

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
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
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewarded(new RewardItem(REWARD_AMOUNT));
                    listener.onRewardedVideoAdClosed();
                }
            }
        }, VIDEO_MILLIS);
    }
}
