// Stand-in for the Flutter embedding's standard message codec (the host), shrunk to d.a.c.a.m.
package d.a.c.a;

public class m {

    /** The shared instance. */
    public static final m a = new m();
}
