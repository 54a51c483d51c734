// Stand-in for Maps' RuntimeRemoteException under its shrunk name.
package c.d.b.c.j.g;

import android.os.RemoteException;

public final class g_2 extends RuntimeException {
    public g_2(RemoteException cause) {
        super(cause);
    }
}
