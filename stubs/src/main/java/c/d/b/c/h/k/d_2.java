// Stand-in for Maps' IBitmapDescriptorFactory under its shrunk name: z5 = fromBitmap,
// g2 = defaultMarker(hue). The result wraps the Bitmap or the hue (as Float).
package c.d.b.c.h.k;

import android.graphics.Bitmap;
import android.os.RemoteException;

public class d_2 {
    public c.d.b.c.f.b_2 z5(Bitmap bitmap) throws RemoteException {
        return new c.d.b.c.f.b_2(bitmap);
    }

    public c.d.b.c.f.b_2 g2(float hue) throws RemoteException {
        return new c.d.b.c.f.b_2(hue);
    }
}
