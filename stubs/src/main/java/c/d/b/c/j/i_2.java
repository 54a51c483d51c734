// Stand-in for Maps' internal wrapper of an OnMapReadyCallback under its shrunk name; the map
// fragment's delegate calls b(map) to hand the map to the wrapped callback a.
package c.d.b.c.j;

public final class i_2 {
    public final d_2 a;

    public i_2(d_2 callback) {
        this.a = callback;
    }

    /** Delivers the ready map to the wrapped callback. */
    public void b(b_2 googleMap) {
        a.j(googleMap);
    }
}
