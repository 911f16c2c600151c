// Stand-in for the mobile ads SDK's rewarded ad show callback (an ad service).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {

    public void onRewardedAdClosed() {
    }

    public void onRewardedAdFailedToShow(int errorCode) {
    }

    public void onRewardedAdOpened() {
    }

    public void onUserEarnedReward(RewardItem reward) {
    }
}
