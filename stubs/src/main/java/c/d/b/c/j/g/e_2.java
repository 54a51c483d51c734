// Stand-in for Maps' MarkerOptions under its shrunk name: b = position, c_4 = title, d = snippet,
// e = icon; E(latLng) = position(latLng).
package c.d.b.c.j.g;

import com.google.android.gms.maps.model.LatLng;

public final class e_2 {
    public LatLng b;
    public String c_4;
    public String d;
    public a_2 e;

    public e_2() {
    }

    /** position */
    public e_2 E(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.b = position;
        return this;
    }
}
