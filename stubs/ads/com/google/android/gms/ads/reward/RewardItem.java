// Stand-in for Google's mobile ads SDK (not served by any registry here): nothing is fetched or shown.
package com.google.android.gms.ads.reward;

/**
 * What a watched rewarded ad grants.
 */
public class RewardItem {
    private final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
