// Stand-in for Maps' CircleOptions under its shrunk name: b = center, c_4 = radius (m), d = stroke
// width, e = stroke colour, f = fill colour.
package c.d.b.c.j.g;

import com.google.android.gms.maps.model.LatLng;

public final class c_2 {
    public LatLng b;
    public double c_4;
    public float d = 10.0F;
    public int e = 0xFF000000;
    public int f = 0;

    public c_2() {
    }
}
