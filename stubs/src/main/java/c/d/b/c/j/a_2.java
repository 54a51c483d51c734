// Stand-in for Maps' factory holder under its shrunk name: a = the camera update factory, b = the
// bitmap descriptor factory, both null until a SupportMapFragment creates its view. The shrinker
// merged Tasks into this class too: e = Tasks.forResult, d = Tasks.forException.
package c.d.b.c.j;

import c.d.b.c.o.d0;
import c.d.b.c.o.i_2;

public final class a_2 {
    public static c.d.b.c.j.f.a_2 a;
    public static c.d.b.c.h.k.d_2 b;

    private a_2() {
    }

    /** Tasks.forResult */
    public static <T> i_2<T> e(T result) {
        return d0.forResult(result);
    }

    /** Tasks.forException */
    public static <T> i_2<T> d(Exception exception) {
        return d0.forException(exception);
    }
}
