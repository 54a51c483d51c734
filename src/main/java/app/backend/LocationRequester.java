package app.backend;

import android.location.Location;

import e.a.a.a.marker.LocationRecord;

/**
 * Emits a record of the current location, or an invalid record when none is known.
 */
public final class LocationRequester implements f.c.a.b.d_2<LocationRecord> {
    public final LocationHelper helper;

    public LocationRequester(LocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void a(f.c.a.b.c_2<LocationRecord> taskEmitter) {
        this.helper.locationClient.d().addOnSuccessListener((Location location) -> {
            if (location != null) {
                String timeString = (new j.a.a.b_2(j.a.a.g_2.c_4)).toString();
                taskEmitter.d(new LocationRecord(timeString, location.getLatitude(), location.getLongitude(),
                        true, location.getAccuracy(), location.getSpeed()));
            } else {
                taskEmitter.d(new LocationRecord(false));
            }
            taskEmitter.b();
        });
    }
}
