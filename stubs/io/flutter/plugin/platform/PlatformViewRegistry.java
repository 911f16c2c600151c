// Stand-in for the Flutter embedding's platform view registry (the host).
package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

/** The platform view factories, by view type name. */
public class PlatformViewRegistry {

    public final Map<String, PlatformViewFactory> factories = new HashMap<>();

    /** Registers a factory. */
    public void a(String viewTypeId, PlatformViewFactory factory) {
        factories.put(viewTypeId, factory);
    }
}
