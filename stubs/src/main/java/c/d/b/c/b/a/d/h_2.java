// Stand-in for the switch map of Google sign-in's implementation kinds under its shrunk name:
// a[kind - 1] is the case number.
package c.d.b.c.b.a.d;

public final class h_2 {
    public static final int[] a = {1, 2, 3};

    private h_2() {
    }
}
