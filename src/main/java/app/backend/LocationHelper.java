package app.backend;

import android.content.Context;

/**
 * Holds the location client of the given context.
 */
public class LocationHelper {
    public c.d.b.c.i.a_2 locationClient;

    public LocationHelper(Context context) {
        this.locationClient = new c.d.b.c.i.a_2(context);
    }
}
