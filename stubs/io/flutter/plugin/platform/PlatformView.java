// Stand-in for the Flutter embedding's platform view interface (the host).
package io.flutter.plugin.platform;

import android.view.View;

/** A native view that Flutter shows. */
public interface PlatformView {

    View getView();

    /** Dispose. */
    void a();

    void onFlutterViewAttached(View flutterView);

    void b();

    void c();
}
