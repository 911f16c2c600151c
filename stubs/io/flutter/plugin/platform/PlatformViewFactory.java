// Stand-in for the Flutter embedding's platform view factory (the host).
package io.flutter.plugin.platform;

import android.content.Context;

import d.a.c.a.m;

/** Creates the platform views of one registered name. */
public abstract class PlatformViewFactory {

    public PlatformViewFactory(m createArgsCodec) {
    }

    public abstract PlatformView create(Context context, int viewId, Object args);
}
