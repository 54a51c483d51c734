// Stand-in for Maps' circle delegate (ICircleDelegate) under its shrunk name: keeps the circle's
// values; remove() takes it off its map.
package c.d.b.c.h.k;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class g_2 {
    private final c.d.b.c.j.b_2.Delegate map;
    public final LatLng center;
    public final double radius;
    public final float strokeWidth;
    public final int strokeColor;
    public final int fillColor;

    public g_2(c.d.b.c.j.b_2.Delegate map, c.d.b.c.j.g.c_2 options) {
        this.map = map;
        this.center = options.b;
        this.radius = options.c_4;
        this.strokeWidth = options.d;
        this.strokeColor = options.e;
        this.fillColor = options.f;
    }

    public void remove() throws RemoteException {
        synchronized (map) {
            map.circles.remove(this);
        }
    }

    @Override
    public String toString() {
        return "Circle{" + center + ", r=" + radius + "}";
    }
}
