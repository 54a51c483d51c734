// Stand-in for Maps' Circle under its shrunk name: a = the circle delegate (remove).
package c.d.b.c.j.g;

public final class b_2 {
    public final c.d.b.c.h.k.g_2 a;

    public b_2(c.d.b.c.h.k.g_2 delegate) {
        this.a = delegate;
    }
}
