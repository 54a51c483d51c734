// Stand-in for Maps' Marker under its shrunk name. a = the marker delegate (remove, D0 =
// showInfoWindow). The values of the options it was made from are kept in position, title,
// snippet and icon; options is the options object itself.
package c.d.b.c.j.g;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class d_2 {
    public final Delegate a;
    public final e_2 options;
    public final LatLng position;
    public final String title;
    public final String snippet;
    public final a_2 icon;

    public d_2(c.d.b.c.j.b_2.Delegate map, e_2 options) {
        this.options = options;
        this.position = options.b;
        this.title = options.c_4;
        this.snippet = options.d;
        this.icon = options.e;
        this.a = new Delegate(map);
    }

    @Override
    public String toString() {
        return "Marker{" + title + " @ " + position + "}";
    }

    /** The marker delegate (IMarkerDelegate). */
    public final class Delegate {
        private final c.d.b.c.j.b_2.Delegate map;

        Delegate(c.d.b.c.j.b_2.Delegate map) {
            this.map = map;
        }

        /** remove: takes the marker off the map (and closes its info window). */
        public void remove() throws RemoteException {
            synchronized (map) {
                map.markers.remove(d_2.this);
                if (map.infoWindowMarker == d_2.this) {
                    map.infoWindowMarker = null;
                }
            }
        }

        /** showInfoWindow: this marker's info window becomes the shown one, if it is on the map. */
        public void D0() throws RemoteException {
            synchronized (map) {
                if (map.markers.contains(d_2.this)) {
                    map.infoWindowMarker = d_2.this;
                }
            }
        }
    }
}
