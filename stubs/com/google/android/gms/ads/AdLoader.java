// Stand-in for the mobile ads SDK's native ad loader (an ad service): serves the booked native ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Hands up to max of the unit's booked ads, one listener call each; with none, a failure. */
    public void loadAds(AdRequest request, int max) {
        for (int served = 0; served < max; served++) {
            final UnifiedNativeAd ad = BookedAds.take(BookedAds.nativeAds, builder.adUnitId);
            if (ad == null) {
                if (served == 0) {
                    BookedAds.post(() -> builder.adListener.onAdFailedToLoad(3));
                }
                return;
            }
            BookedAds.post(() -> builder.loadedListener.onUnifiedNativeAdLoaded(ad));
        }
    }

    public static class Builder {

        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
