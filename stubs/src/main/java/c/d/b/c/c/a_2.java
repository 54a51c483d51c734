// Stand-in for Play services' Preconditions (with other helpers the shrinker merged in) under its
// shrunk name: m = checkNotNull, h = checkMainThread, G = ApiException from a Status.
package c.d.b.c.c;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

public final class a_2 {
    private a_2() {
    }

    /** checkNotNull */
    public static <T> T m(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    /** checkMainThread */
    public static void h(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** ApiException for a status */
    public static Exception G(Status status) {
        return new c.d.b.c.e.m.b_2(status);
    }
}
