// Stand-in for Maps' internal wrapper of an InfoWindowAdapter under its shrunk name; a = the app's
// adapter. Nothing is rendered.
package c.d.b.c.j;

public final class j_2 {
    public final b_2.a_2 a;

    public j_2(b_2.a_2 adapter) {
        this.a = adapter;
    }
}
