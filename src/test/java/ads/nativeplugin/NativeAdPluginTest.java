/*
 * Tests drive NativeAdPlugin the way Flutter would: each test registers it on a new Engine, books
 * ads in BookedAds, sends method calls on "tec_native_ad" and creates "NativeAdView" views through
 * the engine. The ads answer by posting to the main looper, so a result or a message to Dart only
 * appears once the looper has been idled. The checks look at three things: call results, the calls
 * the plug-in sent to Dart (recorded in engine.sent in order), and the views that were built.
 */
package ads.nativeplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.BookedAds;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;

import d.a.c.a.Engine;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each job through registerWith and the channel, as the engine joins them. Each test books its own ad units. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdPluginTest {

    private Engine engine;

    /**
     * Runs before each test with a new Activity and Engine, so each test registers its own channel
     * handler and view factory.
     */
    @Before
    public void register() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        engine = new Engine(activity, call -> { });
        NativeAdPlugin.registerWith(engine);
    }

    /**
     * Idles the looper once, which runs answers that were posted with no delay. An answer posted
     * with a delay needs a further idleFor, as in the rewarded-ad wait test. A null argument is
     * still put into the map as a null value.
     */
    private Engine.Result call(String method, String adUnitID, String uniqueId) {
        Map<String, Object> args = new HashMap<>();
        args.put("adUnitID", adUnitID);
        args.put("uniqueId", uniqueId);
        Engine.Result result = engine.call("tec_native_ad", method, args);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /**
     * The factory arguments are, in order, ad unit, layout type, unique id and dark flag. The view
     * id is fixed at 1.
     */
    private View view(String unit, String type, String uniqueId, boolean dark) {
        return engine.create("NativeAdView", 1, new ArrayList<>(Arrays.asList(unit, type, uniqueId, dark))).getView();
    }

    /**
     * Fails unless the most recent call to Dart has this method name. Otherwise it returns that
     * call's arguments, cast to a list.
     */
    private List<Object> lastSent(String method) {
        assertEquals(method, engine.sent.get(engine.sent.size() - 1).a);
        return (List<Object>) engine.sent.get(engine.sent.size() - 1).arguments;
    }

    /**
     * Builds a content ad, which has an advertiser but no store, price or star rating. The icon is
     * present only when asked for.
     */
    private static UnifiedNativeAd contentAd(String headline, String advertiser, boolean icon) {
        return new UnifiedNativeAd(headline, "body", "Open", advertiser, null, null, null,
                icon ? new NativeAd.Image(new ColorDrawable(Color.BLUE)) : null);
    }

    @Test
    public void registerWithAnswersTheChannelAndRegistersTheView() {
        // An unknown unit counts 0 ads, and an unknown method answers notImplemented rather than a
        // value.
        assertEquals(0, call("numAdsAvailable", "never", null).value);
        assertTrue(call("noSuchMethod", "never", null).notImplemented);
        assertTrue(engine.create("NativeAdView", 1, new ArrayList<>(Arrays.asList("never", "", "1", false))) instanceof NativeAdView);
    }

    @Test
    public void loadAdsReportsCachedAdsAndLoadsOnlyWhenFewAreCached() {
        BookedAds.nativeAd("load", contentAd("one", "A", false));
        BookedAds.nativeAd("load", contentAd("two", "A", false));
        // Both booked ads load, and loadAds reports [unit, 2] through onFinishLoad.
        assertEquals(true, call("loadAds", "load", null).value);
        assertEquals(Arrays.asList("load", 2), lastSent("onFinishLoad"));
        assertEquals(2, call("numAdsAvailable", "load", null).value);

        // Two cached: the count is reported, and the third booked ad is not loaded.
        BookedAds.nativeAd("load", contentAd("three", "A", false));
        // With two ads already cached, loadAds sends exactly one more call (the count) and the
        // count stays 2. The third booked ad is therefore left unserved.
        int sent = engine.sent.size();
        call("loadAds", "load", null);
        assertEquals(sent + 1, engine.sent.size());
        assertEquals(2, call("numAdsAvailable", "load", null).value);
    }

    @Test
    public void aFailedLoadLetsALaterCallTryAgain() {
        // Nothing is booked, so this load fails. The later load with one booked ad still goes
        // through and reports 1.
        call("loadAds", "late", null);
        assertEquals(0, call("numAdsAvailable", "late", null).value);
        BookedAds.nativeAd("late", contentAd("one", "A", false));
        call("loadAds", "late", null);
        assertEquals(Arrays.asList("late", 1), lastSent("onFinishLoad"));
    }

    @Test
    public void headlineIsTheAssignedAdsUntilLoadAdsDropsTheUnitsAssignments() {
        BookedAds.nativeAd("unit1", contentAd("first", "A", false));
        BookedAds.nativeAd("unit10", contentAd("tenth", "A", false));
        call("loadAds", "unit1", null);
        call("loadAds", "unit10", null);
        // Before any view has taken an ad for unique id 7, the headline is "unknown".
        assertEquals("unknown", call("getHeadline", "unit1", "7").value);

        // Each view takes one cached ad of its unit for unique id 7. "unit1" is a prefix of
        // "unit10", and reloading unit1 must drop only unit1's assignment, so unit10 still gives
        // "tenth".
        view("unit1", "text", "7", false);
        view("unit10", "text", "7", false);
        assertEquals("first", call("getHeadline", "unit1", "7").value);

        call("loadAds", "unit1", null);
        assertEquals("unknown", call("getHeadline", "unit1", "7").value);
        assertEquals("tenth", call("getHeadline", "unit10", "7").value);
    }

    @Test
    public void contentAdViewChoosesItsLayoutColoursAndCapsTheAdvertiser() {
        // The advertiser has 29 characters, and the view is expected to show only the first 25.
        BookedAds.nativeAd("content", contentAd("news", "An advertiser thirty long....", false));
        BookedAds.nativeAd("content", contentAd("more", "B", true));
        call("loadAds", "content", null);

        // Ads are served in booking order, so this view gets "news". It has no icon, which leaves
        // the logo invisible. The small layout has no media view. With dark false the background
        // is white and the headline is 0xFF525252.
        View small = view("content", "Small", "1", false);
        assertTrue(small instanceof UnifiedNativeAdView);
        assertNull(small.findViewById(AdViewIds.media));
        assertEquals(View.INVISIBLE, small.findViewById(AdViewIds.contentad_logo).getVisibility());
        assertEquals("An advertiser thirty long", ((TextView) small.findViewById(AdViewIds.contentad_advertiser)).getText().toString());
        assertEquals(Color.WHITE, ((ColorDrawable) small.getBackground()).getColor());
        assertEquals(0xFF525252, ((TextView) small.findViewById(AdViewIds.ad_headline)).getCurrentTextColor());

        // The type "TEXT" in capitals is still read as the text layout, so layout types are
        // matched regardless of case. The dark flag gives a transparent background, a light
        // headline and a green attribution.
        View text = view("content", "TEXT", "2", true);
        assertNull(text.findViewById(AdViewIds.contentad_logo));
        assertNull(text.findViewById(AdViewIds.media));
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());
        assertEquals("more", ((TextView) text.findViewById(AdViewIds.ad_headline)).getText().toString());
        assertEquals(0xFFE6E6E6, ((TextView) text.findViewById(AdViewIds.ad_headline)).getCurrentTextColor());
        assertEquals(0xFF71B836, ((TextView) text.findViewById(AdViewIds.attribution)).getCurrentTextColor());

        // A unit with no cached ad yields an empty root view.
        assertEquals(0, ((UnifiedNativeAdView) view("never loaded", "small", "1", false)).getChildCount());
    }

    @Test
    public void installAdViewHidesAbsentStorePriceAndStars() {
        // Install ads have no advertiser. The first has an icon but no store, price or rating; the
        // second has all of those but no icon.
        BookedAds.nativeAd("install", new UnifiedNativeAd("game", "body", "Install", null, null, null, null,
                new NativeAd.Image(new ColorDrawable(Color.BLUE))));
        BookedAds.nativeAd("install", new UnifiedNativeAd("app", "body", "Install", null, "Play", "Free", 4.5, null));
        call("loadAds", "install", null);

        // An unrecognised type such as "other" gives the full layout with a media view. The first
        // ad's absent store, price and stars are made invisible rather than removed.
        View full = view("install", "other", "1", true);
        assertTrue(full.findViewById(AdViewIds.media) != null);
        assertTrue(((ImageView) full.findViewById(AdViewIds.appinstall_app_icon)).getDrawable() != null);
        for (int id : new int[] {AdViewIds.appinstall_store, AdViewIds.appinstall_price, AdViewIds.appinstall_stars}) {
            assertEquals(View.INVISIBLE, full.findViewById(id).getVisibility());
        }

        // The second ad fills the price and the rating; the float rating is compared within 0.01.
        View small = view("install", "small", "2", false);
        assertNull(small.findViewById(AdViewIds.media));
        assertEquals("Free", ((TextView) small.findViewById(AdViewIds.appinstall_price)).getText().toString());
        assertEquals(4.5f, ((RatingBar) small.findViewById(AdViewIds.appinstall_stars)).getRating(), 0.01);
    }

    @Test
    public void interstitialIsShownWhenLoadedAndLoadedAgainAfterItCloses() {
        BookedAds.interstitial("inter");
        BookedAds.interstitial("inter");
        // Initialising takes one of the two booked interstitials, leaving one.
        assertEquals(true, call("initInterstitial", "inter", null).value);
        assertEquals(1, BookedAds.interstitials.get("inter").size());

        // The unit is null here, yet the loaded interstitial is shown. Idling runs its close, and
        // the load that follows the close takes the last booked one.
        assertEquals(true, call("showInterstitial", null, null).value);
        assertEquals(0, BookedAds.interstitials.get("inter").size());
    }

    @Test
    public void rewardedAdReportsTheRewardThenTheClose() {
        BookedAds.rewardedAd("reward", new RewardItem("coins", 10));
        call("loadRewardAd", "reward", null);
        assertEquals(true, call("showRewardAd", "reward", null).value);
        // The second-to-last call to Dart reports the reward as [unit, true], and the last, sent
        // on close, is [unit, false].
        List<Object> reward = (List<Object>) engine.sent.get(engine.sent.size() - 2).arguments;
        assertEquals(Arrays.asList("reward", true), reward);
        assertEquals(Arrays.asList("reward", false), lastSent("onFinishLoad"));
    }

    @Test
    public void rewardedAdWaitsSevenAndAHalfSecondsForALoadedAd() {
        // Nothing is booked, so showRewardAd waits. At 7400 ms there is still no result; at 7500
        // ms it answers true and onFinishLoad sends [unit, false].
        call("loadRewardAd", "none", null);
        Engine.Result result = call("showRewardAd", "none", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7400));
        assertFalse(result.done);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(true, result.value);
        assertEquals(Arrays.asList("none", false), lastSent("onFinishLoad"));
    }
}
