// Stand-in for the mobile ads SDK's native ad (an ad service): one ad's assets. A content ad has an
// advertiser, an install ad none.
package com.google.android.gms.ads.formats;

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

    /** Advertiser. */
    public String a() {
        return advertiser;
    }

    /** Body. */
    public String b() {
        return body;
    }

    /** Call to action. */
    public String c() {
        return callToAction;
    }

    /** Headline. */
    public String d() {
        return headline;
    }

    /** Icon. */
    public NativeAd.Image e() {
        return icon;
    }

    /** Price. */
    public String g() {
        return price;
    }

    /** Star rating. */
    public Double h() {
        return starRating;
    }

    /** Store. */
    public String i() {
        return store;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
