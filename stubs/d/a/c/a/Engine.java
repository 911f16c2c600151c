// The Flutter stand-in's own class: plays the engine (the host) over an Activity for the example
// and the tests. It is the registrar handed to registerWith, sends calls from Dart, keeps what the
// plug-in sends back and creates registered views.
package d.a.c.a;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Engine implements l.c_2 {

    private final Activity activity;
    private final c_2 messenger = new c_2();
    private final PlatformViewRegistry registry = new PlatformViewRegistry();

    /** The calls that the plug-in sent to Dart, in order. */
    public final List<i> sent = new ArrayList<>();

    /** dart also receives each call that the plug-in sends, as it comes. */
    public Engine(Activity activity, Consumer<i> dart) {
        this.activity = activity;
        messenger.dart = call -> {
            sent.add(call);
            dart.accept(call);
        };
    }

    /** Sends a call from Dart on the named channel. */
    public Result call(String channel, String method, Object arguments) {
        Result result = new Result();
        messenger.handlers.get(channel).a(new i(method, arguments), result);
        return result;
    }

    /** Creates a view through the factory registered under viewType. */
    public PlatformView create(String viewType, int viewId, Object args) {
        return registry.factories.get(viewType).create(activity, viewId, args);
    }

    @Override
    public Context a() {
        return activity.getApplicationContext();
    }

    @Override
    public Activity b() {
        return activity;
    }

    @Override
    public c_2 c() {
        return messenger;
    }

    @Override
    public PlatformViewRegistry d() {
        return registry;
    }

    /** The result of one call, once it has come. */
    public static class Result implements j.d_2 {
        public boolean done;
        public boolean notImplemented;
        public Object value;

        @Override
        public void a(Object result) {
            done = true;
            value = result;
        }

        @Override
        public void a() {
            done = true;
            notImplemented = true;
        }

        @Override
        public String toString() {
            return notImplemented ? "not implemented" : String.valueOf(value);
        }
    }
}
