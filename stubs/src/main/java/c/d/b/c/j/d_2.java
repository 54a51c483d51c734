// Stand-in for Maps' OnMapReadyCallback under its shrunk name: j = onMapReady.
package c.d.b.c.j;

public interface d_2 {
    void j(b_2 googleMap);
}
