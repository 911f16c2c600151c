// Stand-in for the Flutter embedding's default bodies of PlatformView (the host), shrunk to d_2.
package io.flutter.plugin.platform;

import android.view.View;

/** The interface's default bodies, which do nothing. */
public final class d_2 {

    public static void a(PlatformView view, View flutterView) {
    }

    public static void b(PlatformView view) {
    }

    public static void a(PlatformView view) {
    }
}
