/*
 * Wraps a marker's options with a type, picks its icon by type, and copies the title and
 * coordinates into properties and a SerializableLatLng. FRIEND_CURRENT_LOCATION markers get a
 * drawable rendered to a bitmap; the others get a hue taken from an app colour. The options must
 * already hold their title and coordinates, and the icon factory must be initialized, before
 * construction.
 */
package e.a.a.a.marker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import eu.velrevan.mobilenext.whereareyou.free.R;
import eu.velrevan.mobilenext.whereareyou.helpers.App;

import java.util.HashMap;
import java.util.Map;

public class MapMarker {

    public String title;
    public c.d.b.c.j.g.e_2 options;

    public c.d.b.c.j.g.d_2 marker;
    public MarkerType type;
    public SerializableLatLng position;
    public Map<String, Object> properties = new HashMap<>();

    public MapMarker(c.d.b.c.j.g.e_2 options, MarkerType type) {
        this.options = options;
        this.type = type;
        c.d.b.c.j.g.a_2 icon;
        if (type == MarkerType.FRIEND_CURRENT_LOCATION) {
            Drawable drawable = App.context.getResources().getDrawable(R.drawable.ic_person_pin);
            Canvas canvas = new Canvas();
            // The bitmap takes the drawable's intrinsic size and the bounds match it, so the drawn
            // drawable fills the bitmap exactly.
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888
            );
            canvas.setBitmap(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            try {
                c.d.b.c.h.k.d_2 factory = c.d.b.c.j.a_2.b;
                c.d.b.c.c.a_2.m(factory, "IBitmapDescriptorFactory is not initialized");
                c.d.b.c.f.b_2 wrapped = factory.z5(bitmap);
                icon = new c.d.b.c.j.g.a_2(wrapped);
            } catch (RemoteException e) {
                // The remote failure is rethrown as c.d.b.c.j.g.g_2, which the constructor
                // declares no throws for, so callers need no catch.
                throw new c.d.b.c.j.g.g_2(e);
            }
        } else {
            // OWN gets colorPrimary; the one other type reaching this branch, FRIEND, gets
            // colorAccent.
            int typeResId = R.color.colorAccent;
            if (type == MarkerType.OWN) {
                typeResId = R.color.colorPrimary;
            }
            int color = App.context.getResources().getColor(typeResId);
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            // Only the hue, 0 to 360 degrees, is kept; saturation and brightness are dropped, so
            // two colours with the same hue give the same icon.
            float hue = hsv[0];
            try {
                c.d.b.c.h.k.d_2 factory = c.d.b.c.j.a_2.b;
                c.d.b.c.c.a_2.m(factory, "IBitmapDescriptorFactory is not initialized");
                c.d.b.c.f.b_2 wrapped = factory.g2(hue);
                icon = new c.d.b.c.j.g.a_2(wrapped);
            } catch (RemoteException e) {
                throw new c.d.b.c.j.g.g_2(e);
            }
        }
        options.e = icon;
        // Title and coordinates are read back from the options, so they must carry them before this
        // constructor runs, as loadMarkers ensures.
        properties.put("title", options.c_4);
        properties.put("lon", options.b.c_4);
        properties.put("lat", options.b.b);
        this.position = new SerializableLatLng(options.b.b, options.b.c_4);
    }

    public String toString() {
        return options.c_4;
    }
}
