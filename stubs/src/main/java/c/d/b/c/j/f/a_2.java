// Stand-in for Maps' ICameraUpdateFactoryDelegate under its shrunk name: g5 = newLatLngZoom. The
// update wraps the CameraPosition that moveCamera applies.
package c.d.b.c.j.f;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class a_2 {
    public c.d.b.c.f.b_2 g5(LatLng latLng, float zoom) throws RemoteException {
        return new c.d.b.c.f.b_2(new CameraPosition(latLng, zoom));
    }
}
