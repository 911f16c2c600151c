/*
 * Creates a NativeAdView for each platform view request. It hands over the messenger and activity
 * it was built with and casts the creation args to an ArrayList, which NativeAdView reads by index
 * 0 to 3.
 */
package ads.nativeplugin;

import android.app.Activity;
import android.content.Context;

import d.a.c.a.m;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.ArrayList;

public class NativeAdViewFactory extends PlatformViewFactory {

    private final d.a.c.a.c_2 messenger;
    private final Activity activity;

    NativeAdViewFactory(d.a.c.a.c_2 messenger, Activity activity) {
        super(m.a);
        this.messenger = messenger;
        this.activity = activity;
    }

    @Override
    public PlatformView create(Context context, int id, Object args) {
        return new NativeAdView(context, messenger, (ArrayList)args, activity);
    }
}
