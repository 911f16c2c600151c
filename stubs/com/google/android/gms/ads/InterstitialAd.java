// Stand-in for the mobile ads SDK's interstitial ad (an ad service): loads a booked interstitial.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        final boolean booked = BookedAds.take(BookedAds.interstitials, adUnitId) != null;
        BookedAds.post(() -> {
            loaded = booked;
            if (!booked) {
                adListener.onAdFailedToLoad(3);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded interstitial, which the user then closes. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("InterstitialAd", "shows the interstitial of " + adUnitId);
        BookedAds.post(adListener::onAdClosed);
    }
}
