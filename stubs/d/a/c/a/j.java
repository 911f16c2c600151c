// Stand-in for the Flutter embedding's method channel (the host), shrunk to d.a.c.a.j.
package d.a.c.a;

/** A named method channel on a messenger. */
public class j {

    private final d.a.c.a.c_2 messenger;
    private final String name;

    public j(d.a.c.a.c_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sets the handler of the calls that Dart sends on this channel. */
    public void a(c_2 handler) {
        messenger.handlers.put(name, handler);
    }

    /** Sends a call to Dart. */
    public void a(String method, Object arguments) {
        messenger.dart.accept(new i(method, arguments));
    }

    /** Handles the calls that Dart sends. */
    public interface c_2 {
        void a(i call, d_2 result);
    }

    /** The result of one call. */
    public interface d_2 {
        /** Success. */
        void a(Object result);

        /** Not implemented. */
        void a();
    }
}
