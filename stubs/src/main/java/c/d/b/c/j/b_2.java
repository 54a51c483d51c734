// Stand-in for Maps' GoogleMap under its shrunk name. Nothing is drawn: field a (the map delegate)
// keeps the map's state in public fields so a test can read it (markers, circles, camera, map type,
// my-location flag, long-click listener, info window adapter, marker whose info window is shown).
// a(markerOptions) = addMarker. Nested a_2 = InfoWindowAdapter, b_3 = OnMapLongClickListener.
package c.d.b.c.j;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final Delegate a;

    public b_2(Delegate delegate) {
        this.a = delegate;
    }

    /** addMarker */
    public final c.d.b.c.j.g.d_2 a(c.d.b.c.j.g.e_2 options) {
        c.d.b.c.j.g.d_2 marker = new c.d.b.c.j.g.d_2(a, options);
        synchronized (a) {
            a.markers.add(marker);
        }
        return marker;
    }

    /** InfoWindowAdapter; the stand-in asks nothing of it. */
    public interface a_2 {
    }

    /** OnMapLongClickListener */
    public interface b_3 {
        void a(LatLng latLng);
    }

    /** The map delegate (IGoogleMapDelegate): the map's whole state. */
    public static final class Delegate {
        public int mapType = 1;
        public k longClickListener;
        public j_2 infoWindowAdapter;
        public boolean myLocationEnabled;
        public CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 2.0F);
        public final List<c.d.b.c.j.g.d_2> markers = new ArrayList<>();
        public final List<c.d.b.c.h.k.g_2> circles = new ArrayList<>();
        /** The marker whose info window is shown, or null. */
        public c.d.b.c.j.g.d_2 infoWindowMarker;

        /** setMapType */
        public synchronized void s0(int type) throws RemoteException {
            mapType = type;
        }

        /** setOnMapLongClickListener */
        public synchronized void Q1(k listener) throws RemoteException {
            longClickListener = listener;
        }

        /** setInfoWindowAdapter */
        public synchronized void X4(j_2 adapter) throws RemoteException {
            infoWindowAdapter = adapter;
        }

        /** setMyLocationEnabled */
        public synchronized void T4(boolean enabled) throws RemoteException {
            myLocationEnabled = enabled;
        }

        /** clear: removes every marker and circle. */
        public synchronized void clear() throws RemoteException {
            markers.clear();
            circles.clear();
            infoWindowMarker = null;
        }

        /** moveCamera: applies a camera update made by the camera update factory. */
        public synchronized void V3(c.d.b.c.f.b_2 cameraUpdate) throws RemoteException {
            if (cameraUpdate != null && cameraUpdate.a instanceof CameraPosition) {
                camera = (CameraPosition) cameraUpdate.a;
            }
        }

        /** getCameraPosition */
        public synchronized CameraPosition U3() throws RemoteException {
            return camera;
        }

        /** addCircle */
        public synchronized c.d.b.c.h.k.g_2 Y1(c.d.b.c.j.g.c_2 options) throws RemoteException {
            c.d.b.c.h.k.g_2 circle = new c.d.b.c.h.k.g_2(this, options);
            circles.add(circle);
            return circle;
        }

        /** A long press at latLng, as the host would deliver it; nothing happens without a listener. */
        public void longPress(LatLng latLng) {
            k listener;
            synchronized (this) {
                listener = longClickListener;
            }
            if (listener != null) {
                listener.a(latLng);
            }
        }
    }
}
