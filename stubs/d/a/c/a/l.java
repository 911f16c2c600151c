// Stand-in for the Flutter embedding's plugin registry (the host), shrunk to d.a.c.a.l.
package d.a.c.a;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.platform.PlatformViewRegistry;

public interface l {

    /** The registrar that the engine hands to a plug-in's registerWith. */
    interface c_2 {
        /** The context. */
        Context a();

        /** The Activity. */
        Activity b();

        /** The messenger. */
        d.a.c.a.c_2 c();

        /** The platform view registry. */
        PlatformViewRegistry d();
    }
}
