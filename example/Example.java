// Plays the Flutter engine and the app's Dart code on Robolectric: starts an Activity, hands the
// engine stand-in's registrar to NativeAdPlugin.registerWith and runs the lines of the file named
// on the command line (see session.txt). Run: mvn -q test-compile exec:java -Dexec.args=example/session.txt

import static org.robolectric.Shadows.shadowOf;

import ads.nativeplugin.NativeAdPlugin;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.BookedAds;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;

import d.a.c.a.Engine;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs as a JUnit test so the Robolectric runner can provide Android views, resources and a main
 * looper in a plain JVM; main starts it through JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    public static void main(String[] args) {
        // The Robolectric-run code has its own copy of this class: the file name goes by a property.
        System.setProperty("example.input", args[0]);
        // Failures are caught by JUnitCore and printed as stack traces instead of ending main with
        // an exception.
        Result result = JUnitCore.runClasses(Example.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Robolectric's main thread would keep the JVM alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private Engine engine;

    @Test
    public void run() throws Exception {
        // Android Log output, such as the interstitial's show message, is printed among the
        // session lines.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each call the plug-in sends to Dart is printed as "  <- method arguments".
        engine = new Engine(activity, call -> System.out.println("  <- " + call.a + " " + call.arguments));
        NativeAdPlugin.registerWith(engine);

        for (String line : Files.readAllLines(Paths.get(System.getProperty("example.input")))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // The split makes at most three words, so the third keeps its spaces. In "reward unit
            // coins 10", words[2] is "coins 10".
            String[] words = line.trim().split(" ", 3);
            switch (words[0]) {
                case "ad": {
                    // The limit of -1 keeps trailing empty fields, so "a|b|c|d|||4.5|y" gives
                    // eight fields with f[4] and f[5] empty. The fields are headline, body, call
                    // to action, advertiser, store, price, rating and icon. An empty field becomes
                    // null, and the icon field means a blue icon only when it is "y".
                    String[] f = words[2].split("\\|", -1);
                    BookedAds.nativeAd(words[1], new UnifiedNativeAd(none(f[0]), none(f[1]), none(f[2]), none(f[3]),
                            none(f[4]), none(f[5]), f[6].isEmpty() ? null : Double.valueOf(f[6]),
                            f[7].equals("y") ? new NativeAd.Image(new ColorDrawable(Color.BLUE)) : null));
                    break;
                }
                case "interstitial":
                    BookedAds.interstitial(words[1]);
                    break;
                case "reward": {
                    // "coins 10" books a reward of type coins with amount 10. A missing or
                    // non-numeric amount throws and ends the run.
                    String[] reward = words[2].split(" ");
                    BookedAds.rewardedAd(words[1], new RewardItem(reward[0], Integer.parseInt(reward[1])));
                    break;
                }
                case "call":
                    // The whole line is re-split on single spaces. In "call getHeadline unit1 7",
                    // words[1] is the method, words[2] the adUnitID and words[3] the uniqueId.
                    call(line.trim().split(" "));
                    break;
                case "view": {
                    String[] v = line.trim().split(" ");
                    // The line reads "view unit type uniqueId dark", using view id 0.
                    // Boolean.valueOf gives true only for "true", in any case.
                    View root = engine.create("NativeAdView", 0, new ArrayList<>(Arrays.asList(v[1], v[2], v[3], Boolean.valueOf(v[4])))).getView();
                    // The cast assumes the background is a ColorDrawable; the colour is printed as
                    // eight ARGB hex digits.
                    if (root.getBackground() != null) {
                        System.out.printf("  background #%08x%n", ((ColorDrawable) root.getBackground()).getColor());
                    }
                    print(root);
                    break;
                }
                default:
                    System.out.println("  unknown command " + words[0]);
            }
        }
    }

    /** Sends the call, then runs the main looper, moving its clock on in steps, until the result comes. */
    private void call(String[] words) {
        // Words that are left out leave their keys absent from the map.
        Map<String, Object> args = new HashMap<>();
        if (words.length > 2) {
            args.put("adUnitID", words[2]);
        }
        if (words.length > 3) {
            args.put("uniqueId", words[3]);
        }
        Engine.Result result = engine.call("tec_native_ad", words[1], args);
        // The first idle runs answers that are already due. The loop then moves the clock on 500
        // ms at a time for up to 20 steps, about 10 s, and stops early once the result has come. A
        // 7.5 s wait takes 15 steps.
        shadowOf(Looper.getMainLooper()).idle();
        for (int waited = 0; !result.done && waited < 10_000; waited += 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        System.out.println("  " + (result.done ? result : "no result"));
    }

    /**
     * Turns an empty field into null, so that asset is absent from the ad.
     */
    private static String none(String field) {
        return field.isEmpty() ? null : field;
    }

    /**
     * Walks the tree depth-first and prints only views that have an id, by their resource entry
     * name. GONE and INVISIBLE both print as " invisible".
     */
    private static void print(View view) {
        if (view.getId() != View.NO_ID) {
            StringBuilder s = new StringBuilder("  " + view.getResources().getResourceEntryName(view.getId()));
            s.append(view.getVisibility() == View.VISIBLE ? " visible" : " invisible");
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                s.append(String.format(" \"%s\" #%08x", text.getText(), text.getCurrentTextColor()));
            }
            if (view instanceof RatingBar) {
                s.append(" rating ").append(((RatingBar) view).getRating());
            }
            if (view instanceof ImageView) {
                s.append(((ImageView) view).getDrawable() != null ? " image" : " no image");
            }
            System.out.println(s);
        }
        // Children are visited even when their parent has no id and printed nothing.
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                print(((ViewGroup) view).getChildAt(k));
            }
        }
    }
}
