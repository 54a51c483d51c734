// Stand-in for Play services' ApiException under its shrunk name: b = the failing Status.
package c.d.b.c.e.m;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public final Status b;

    public b_2(Status status) {
        super(status.c_4 + ": ");
        this.b = status;
    }
}
