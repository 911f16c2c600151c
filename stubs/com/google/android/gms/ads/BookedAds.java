// The ads stand-in's own class: where the example and the tests book native ads, interstitials and
// rewarded ads for an ad unit. The stand-in (an ad network) serves only what was booked, each once.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class BookedAds {

    /** What is booked and not yet served, by ad unit. */
    public static final Map<String, ArrayDeque<UnifiedNativeAd>> nativeAds = new HashMap<>();
    public static final Map<String, ArrayDeque<String>> interstitials = new HashMap<>();
    public static final Map<String, ArrayDeque<RewardItem>> rewardedAds = new HashMap<>();

    private BookedAds() {
    }

    public static void nativeAd(String adUnitId, UnifiedNativeAd ad) {
        book(nativeAds, adUnitId, ad);
    }

    public static void interstitial(String adUnitId) {
        book(interstitials, adUnitId, adUnitId);
    }

    public static void rewardedAd(String adUnitId, RewardItem reward) {
        book(rewardedAds, adUnitId, reward);
    }

    private static <T> void book(Map<String, ArrayDeque<T>> booked, String adUnitId, T item) {
        booked.computeIfAbsent(adUnitId, unit -> new ArrayDeque<>()).add(item);
    }

    /** Takes the next item booked for the unit, or null when none is. */
    public static <T> T take(Map<String, ArrayDeque<T>> booked, String adUnitId) {
        ArrayDeque<T> queue = booked.get(adUnitId);
        return queue == null ? null : queue.poll();
    }

    /** Runs what the network answers later on the main looper. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
