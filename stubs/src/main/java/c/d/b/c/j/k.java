// Stand-in for Maps' internal wrapper of an OnMapLongClickListener under its shrunk name. The host
// (a test) delivers a long press with a(latLng), e.g. googleMap.a.longClickListener.a(latLng).
package c.d.b.c.j;

import com.google.android.gms.maps.model.LatLng;

public final class k {
    public final b_2.b_3 b;

    public k(b_2.b_3 listener) {
        this.b = listener;
    }

    /** A long press on the map at latLng. */
    public void a(LatLng latLng) {
        b.a(latLng);
    }
}
