// Stand-in for the mobile ads SDK's native ad (an ad service): one ad's assets. A content ad has an
// advertiser, an install ad none.
package com.google.android.gms.ads.formats;

/**
 * The SDK's UnifiedNativeAd is abstract and comes only from a loader. This class is concrete and
 * is built directly from its eight assets.
 */
public class UnifiedNativeAd {

    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final String store;
    private final String price;
    private final Double starRating;
    private final NativeAd.Image icon;

    public UnifiedNativeAd(String headline, String body, String callToAction, String advertiser,
                           String store, String price, Double starRating, NativeAd.Image icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.store = store;
        this.price = price;
        this.starRating = starRating;
        this.icon = icon;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getStore() {
        return store;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
