// Stand-in for the mobile ads SDK's rewarded ad (an ad service): loads a booked rewarded ad and
// shows it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BookedAds;

public class RewardedAd {

    private final String adUnitId;
    private RewardItem reward;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        final RewardItem booked = BookedAds.take(BookedAds.rewardedAds, adUnitId);
        BookedAds.post(() -> {
            reward = booked;
            if (booked != null) {
                callback.onRewardedAdLoaded();
            } else {
                callback.onRewardedAdFailedToLoad(3);
            }
        });
    }

    public boolean isLoaded() {
        return reward != null;
    }

    /** Shows the ad: it opens, the user earns the reward and closes it. */
    public void show(Activity activity, final RewardedAdCallback callback) {
        final RewardItem earned = reward;
        reward = null;
        BookedAds.post(() -> {
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(earned);
            callback.onRewardedAdClosed();
        });
    }
}
