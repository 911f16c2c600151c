// Stand-in for the mobile ads SDK's rewarded ad (an ad service), shrunk to v.b_2: loads a booked
// rewarded ad and shows it.
package com.google.android.gms.ads.v;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BookedAds;

public class b_2 {

    private final String adUnitId;
    private a_2 reward;

    public b_2(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the ad. */
    public void a(AdRequest request, final d_2 callback) {
        final a_2 booked = BookedAds.take(BookedAds.rewardedAds, adUnitId);
        BookedAds.post(() -> {
            reward = booked;
            if (booked != null) {
                callback.a();
            } else {
                callback.a(3);
            }
        });
    }

    /** Is loaded. */
    public boolean a() {
        return reward != null;
    }

    /** Shows the ad: it opens, the user earns the reward and closes it. */
    public void a(Activity activity, final c_2 callback) {
        final a_2 earned = reward;
        reward = null;
        BookedAds.post(() -> {
            callback.b();
            callback.a(earned);
            callback.a();
        });
    }
}
