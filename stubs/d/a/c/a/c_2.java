// Stand-in for the Flutter embedding's binary messenger (the host), shrunk to d.a.c.a.c_2.
package d.a.c.a;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/** In-process messenger: holds each channel's handler and hands what the plug-in sends to Dart on. */
public class c_2 {

    /** Each channel's handler, by channel name. */
    final Map<String, j.c_2> handlers = new HashMap<>();

    /** Plays Dart: receives each call that a channel sends to Dart. */
    Consumer<i> dart = call -> { };
}
