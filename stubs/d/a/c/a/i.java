// Stand-in for the Flutter embedding's method call (the host), shrunk to d.a.c.a.i.
package d.a.c.a;

import java.util.Map;

/** A method call: its name and its arguments. */
public class i {

    /** The method's name. */
    public final String a;

    /** The call's arguments. */
    public final Object arguments;

    public i(String method, Object arguments) {
        this.a = method;
        this.arguments = arguments;
    }

    /** Reads one argument from the call's map. */
    public Object a(String key) {
        return ((Map<?, ?>) arguments).get(key);
    }
}
