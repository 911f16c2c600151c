// Stand-in for the mobile ads SDK's reward item (an ad service).
package com.google.android.gms.ads.rewarded;

public class RewardItem {

    private final String type;
    private final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
