// Stand-in for the fused location client (FusedLocationProviderClient) under its shrunk name.
// d() = getLastLocation: a task completed at once with the framework LocationManager's newest last
// known location from the "fused", "gps" and "network" providers, or null (none, or no permission).
package c.d.b.c.i;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import c.d.b.c.o.d0;
import c.d.b.c.o.i_2;

public class a_2 {
    private final Context context;

    public a_2(Activity activity) {
        this((Context) activity);
    }

    public a_2(Context context) {
        this.context = context;
    }

    /** getLastLocation */
    public i_2<Location> d() {
        Location best = null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : new String[]{"fused", LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location location;
                try {
                    location = manager.getLastKnownLocation(provider);
                } catch (SecurityException | IllegalArgumentException e) {
                    location = null;
                }
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        }
        return d0.forResult(best);
    }
}
