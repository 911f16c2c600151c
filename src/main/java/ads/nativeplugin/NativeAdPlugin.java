/*
 * Handles named calls passed to a(call, result) and keeps per-ad-unit caches of native ads and
 * reward ads, plus a single interstitial. It reports progress by passing "onFinishLoad" with a
 * list argument to channel.a. registerWith must run first, because it sets the static instance
 * that NativeAdView reads. Native ads flow from loadNativeAds into nativeAdsByUnit, and
 * getNativeAd moves the oldest one into nativeAdsById under the key "unit-uniqueId". The same key
 * then gets the same ad until loadAds clears that unit's keys. loadRewardAd must run for a unit
 * before "showRewardAd", or the requireNonNull lookups throw.
 */
package ads.nativeplugin;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import d.a.c.a.j;
import d.a.c.a.l;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public class NativeAdPlugin implements j.c_2{

    private final l.c_2 registrar;
    private final j channel;

    /**
     * Created once, by the first initInterstitial call, with that call's unit id. Later calls with
     * a different id keep this ad.
     */
    private InterstitialAd interstitialAd;

    /**
     * Unassigned native ads per unit, in arrival order. getNativeAd always takes index 0.
     */
    private HashMap<String,ArrayList<UnifiedNativeAd>> nativeAdsByUnit = new HashMap<>();
    /**
     * Ads already handed to a view, keyed by adUnitID + "-" + uniqueId. An entry stays until
     * loadAds removes keys starting with that unit's prefix.
     */
    private HashMap<String,UnifiedNativeAd> nativeAdsById = new HashMap<>();
    /**
     * Units with a native ad request in flight. The flag is set before a request starts and
     * cleared by the first loaded ad or by a failure, so loadNativeAds never starts a second
     * request while one is pending.
     */
    private ArrayList<String> loadingUnits = new ArrayList<>();

    /**
     * Loaded reward ads per unit. loadRewardAd creates the list and starts a load only while the
     * list is empty. showRewardAdWhenReady shows index 0, and the close or failed-to-show
     * callbacks remove it.
     */
    private HashMap<String,ArrayList<RewardedAd>> rewardAds = new HashMap<>();

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the plugin.
     * Reward-ad retries are posted to it.
     */
    private final Handler handler = new Handler();

    /**
     * Assigned in registerWith. NativeAdView calls getNativeAd through it, so it is null if a view
     * is created before registration.
     */
    static NativeAdPlugin instance;

    // ***************************
    // Constructor
    // ***************************
    private NativeAdPlugin(l.c_2 registrar, j channel) {
        this.registrar = registrar;
        this.channel = channel;
    }

    // ***************************
    // Plugin Registration
    // ***************************
    public static void registerWith(l.c_2 registrar) {

        // Pairs the name "NativeAdView" with a NativeAdViewFactory built from registrar.c() and
        // registrar.b().
        registrar.d().a(
                "NativeAdView",
                new NativeAdViewFactory(registrar.c(), registrar.b()));

        final j channel = new j(registrar.c(), "tec_native_ad");
        // instance is assigned before being passed to channel.a, so NativeAdView can read it as
        // soon as views are created.
        instance = new NativeAdPlugin(registrar, channel);
        channel.a(instance);

        // Initializes the Mobile Ads SDK once, at registration.
        MobileAds.initialize(registrar.b());

    }

    //********************************
    // Native Ads
    //********************************

    private void loadNativeAds(final String adUnitID) {

        // Creating the list on first use gives the listener below a list to append to, since it
        // captures this exact list object.
        if(!nativeAdsByUnit.containsKey(adUnitID)) {
            nativeAdsByUnit.put(adUnitID, new ArrayList<>());
        }

        final ArrayList ads = nativeAdsByUnit.get(adUnitID);
        // After the put above, this branch runs only if the map holds null for the unit.
        if(ads == null) {
            Log.e("flutter", "Error native ads list is missing!");
            return;
        }

        // Cached ads are reported right away. For example, with 2 cached, ["unit", 2] is sent
        // before deciding whether to load more.
        if(ads.size() > 0)
            channel.a("onFinishLoad", Arrays.asList(adUnitID, ads.size()));

        // Refill rule: no request starts when 2 or more ads are cached or a request is already
        // pending. With 1 or 0 cached and nothing pending, a request starts.
        if(ads.size() > 1 || loadingUnits.contains(adUnitID)) {
            return;
        }
        loadingUnits.add(adUnitID);

        // With one or no ads cached and none loading, load another one
        AdLoader.Builder builder = new AdLoader.Builder(registrar.a(), adUnitID);
        // Each loaded ad is appended and the new count is reported. One request can deliver
        // several ads, and only the first one changes loadingUnits.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                ads.add(nativeAd);
                channel.a("onFinishLoad", Arrays.asList(adUnitID, ads.size()));
                loadingUnits.remove(adUnitID);
            }
        });

        AdListener listener = new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failure sends nothing back to the caller. It only clears the pending flag so
                // the next loadNativeAds call can retry.
                loadingUnits.remove(adUnitID);
            }
        };
        builder.withAdListener(listener);

        AdLoader adLoader = builder.build();

        AdRequest request = new AdRequest.Builder().build();
        // Asks AdLoader for up to 5 ads in one request.
        adLoader.loadAds(request, 5);

    }

    //********************************
    // Channel Call Handler
    //********************************
    private void showInterstitial(j.d_2 result) {

        // The interstitial is shown only when it is loaded, but the result is true either way.
        if(interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        result.a(true);
    }

    /**
     * showRewardAd calls this with maxWait 3000. While the first ad is not loaded, it reposts
     * itself with maxWait reduced by 500 and a delay of the new maxWait. The waits are 2500, 2000,
     * 1500, 1000, 500 and 0 ms, which is 7500 ms in all. The last call runs with maxWait 0 and
     * takes the branch below. result.a(true) is called only once, when polling stops.
     */
    private void showRewardAdWhenReady(final String adUnitId, final int maxWait, final j.d_2 result) {

        // Precedence makes this read: maxWait <= 0 || (list not empty && first ad is loaded).
        // loadRewardAd must have run for this unit first, because requireNonNull throws on a
        // missing list.
        if(maxWait <= 0 || Objects.requireNonNull(rewardAds.get(adUnitId)).size() != 0 && Objects.requireNonNull(rewardAds.get(adUnitId)).get(0).isLoaded()) {

            if (Objects.requireNonNull(rewardAds.get(adUnitId)).size() > 0) {

                // The ad stays in the list while it is showing. Only the close or failed-to-show
                // callback removes it, so a repeat show call before then finds the same ad.
                final RewardedAd rewardAd = Objects.requireNonNull(rewardAds.get(adUnitId)).get(0);

                if (rewardAd.isLoaded()) {
                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                        @Override
                        public void onRewardedAdClosed() {
                            // Closing and failing to show report false and remove the ad, which
                            // lets loadRewardAd load a new one. Only the earned reward reports
                            // true.
                            channel.a("onFinishLoad", Arrays.asList(adUnitId, false));
                            Objects.requireNonNull(rewardAds.get(adUnitId)).remove(rewardAd);
                        }

                        @Override
                        public void onRewardedAdFailedToShow(int errorCode) {
                            channel.a("onFinishLoad", Arrays.asList(adUnitId, false));
                            Objects.requireNonNull(rewardAds.get(adUnitId)).remove(rewardAd);
                        }

                        @Override
                        public void onRewardedAdOpened() {
                        }

                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            // The ad stays in the list here. If the close callback runs
                            // afterwards, a second "onFinishLoad" with false follows the true.
                            channel.a("onFinishLoad", Arrays.asList(adUnitId, true));
                        }
                    };

                    rewardAd.show(registrar.b(), adCallback);
                } else {
                    // Reached when time ran out and the first cached ad still reports not loaded.
                    // Nothing is shown or removed.
                    channel.a("rewardFailed", -2);
                }
            } else {
                // Reached once maxWait hits 0 and the unit's list is still empty. It reports false
                // the same way a closed ad does.
                channel.a("onFinishLoad", Arrays.asList(adUnitId, false));
            }

            // The result is true on every path that ends polling, even when nothing was shown.
            result.a(true);
            return;
        }

        // Not loaded yet: try again later with less wait left
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showRewardAdWhenReady(adUnitId, maxWait - 500, result);
            }
        }, maxWait - 500);
    }

    private void initInterstitial(String adID, j.d_2 result) {

        // Only the first call creates and loads the ad. Every later call just returns true.
        if(interstitialAd == null) {
            interstitialAd = new InterstitialAd(registrar.b());
            interstitialAd.setAdUnitId(adID);

            interstitialAd.loadAd(new AdRequest.Builder().build());

            // Reloading on close keeps the single interstitial ready for the next
            // showInterstitial.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Each time the interstitial closes, a new request is loaded into it.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }

        result.a(true);
    }

    private void getAdHeadline(String adId, String uniqueId, j.d_2 result) {

        String headlineText = null;

        // Uses the same "unit-uniqueId" key that getNativeAd assigns under. A view that has not
        // claimed an ad yet gets "unknown".
        final String key = adId + "-" + uniqueId;
        if(nativeAdsById.containsKey(key)) {
            final UnifiedNativeAd nativeAd = nativeAdsById.get(key);
            headlineText = nativeAd.getHeadline();
        }

        // "unknown" covers both a missing assignment and an ad whose getHeadline returns null.
        if(headlineText == null)
            headlineText = "unknown";

        result.a(headlineText);
    }

    private void loadAds(String adID, j.d_2 result) {

        // Drop the ads already assigned to views of this ad unit
        for(Iterator<String> iterator = nativeAdsById.keySet().iterator(); iterator.hasNext();) {
            final String key = iterator.next();

            // Matches keys by the prefix adID + "-". The ads are removed from the map but not
            // destroyed here, and views holding them keep their reference.
            if(key.startsWith(adID + "-")) {
                iterator.remove();
            }
        }

        // The result is true before any new ad arrives. Counts come later through "onFinishLoad".
        loadNativeAds(adID);
        result.a(true);
    }

    private void loadRewardAd(final String adID,  j.d_2 result) {

        if(!rewardAds.containsKey(adID)) {
            rewardAds.put(adID, new ArrayList<>());
        }

        // A load starts only when no loaded ad is cached. Two calls made before the first load
        // finishes both see an empty list and both start loads.
        if(Objects.requireNonNull(rewardAds.get(adID)).size() == 0) {
            final RewardedAd rewardAd = new RewardedAd(registrar.b(), adID);

            RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdLoaded() {
                    // The ad enters the list only after it has loaded. An empty list therefore
                    // means nothing is ready, and showRewardAdWhenReady keeps polling.
                    Objects.requireNonNull(rewardAds.get(adID)).add(rewardAd);
                }

                @Override
                public void onRewardedAdFailedToLoad(int errorCode) {
                    // A failure leaves the list empty, so the next loadRewardAd call retries.
                    Log.e("flutter", "Error loading reward ad");
                }
            };

            rewardAd.loadAd(new AdRequest.Builder().build(), loadCallback);
        }

        result.a(true);
    }

    private void numAdsAvailable(String adID, j.d_2 result) {

        int numAds = 0;
        // Counts only unassigned cached ads. An unknown unit yields 0.
        if(nativeAdsByUnit.containsKey(adID)) {
            final ArrayList ads = nativeAdsByUnit.get(adID);
            if (ads != null) {
                numAds = Objects.requireNonNull(ads).size();
            }
        }

        result.a(numAds);
    }

    // Find the native ad assigned to this id, or assign the next cached one
    UnifiedNativeAd getNativeAd(String adID, String uniqueId) {

        // Example: unit "u" has 2 cached ads. Id "x" takes the first ad and leaves 1, so no reload
        // happens. Id "y" takes the second and leaves 0, which calls loadNativeAds. A later call
        // with "x" returns the first ad again without consuming another.
        final String key = adID + "-" + uniqueId;
        if(!nativeAdsById.containsKey(key)) {
            final ArrayList ads = nativeAdsByUnit.get(adID);

            if(ads != null && ads.size() > 0) {
                nativeAdsById.put(key, (UnifiedNativeAd) ads.get(0));
                ads.remove(0);

                if(ads.size() < 1) {
                    loadNativeAds(adID);
                }

            } else {
                // With nothing cached, null is returned and no load is started from here.
                return null;
            }
        }

        return nativeAdsById.get(key);
    }

    @Override
    public void a(d.a.c.a.i call, j.d_2 result) {

        // Dispatches on the name in call.a. Each case reads "adUnitID" and casts it to String, so
        // a non-String argument throws ClassCastException.
        switch(call.a) {
            case "getHeadline": {
                String adID = (String) call.a("adUnitID");
                String uniqueId = (String)call.a("uniqueId");

                getAdHeadline(adID, uniqueId, result);
                break;
            }
            case "numAdsAvailable": {
                String adID = (String) call.a("adUnitID");
                numAdsAvailable(adID, result);

                break;
            }
            case "initInterstitial": {
                String adID = (String) call.a("adUnitID");
                initInterstitial(adID, result);
                break;
            }
            case "showInterstitial": {
                showInterstitial(result);
                break;
            }
            case "loadAds": {
                String adID = (String) call.a("adUnitID");
                loadAds(adID, result);
                break;
            }
            case "loadRewardAd": {
                String adID = (String) call.a("adUnitID");
                loadRewardAd(adID, result);
                break;
            }
            case "showRewardAd": {

                String adID = (String) call.a("adUnitID");
                // The reward wait budget is 3000 ms; see showRewardAdWhenReady for how it turns
                // into retries.
                showRewardAdWhenReady(adID, 3 * 1000, result);
                break;
            }

            default: {
                // Any name not listed above ends in result.a() with no arguments.
                result.a();
            }
        }
    }
}
