/*
 * Produces a one-shot reading of the device location: each subscription gets one record and then
 * completion, with no updates after that.
 */
package app.backend;

import android.location.Location;

import e.a.a.a.marker.LocationRecord;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Emits a record of the current location, or an invalid record when none is known.
 */
public final class LocationRequester implements ObservableOnSubscribe<LocationRecord> {
    public final LocationHelper helper;

    public LocationRequester(LocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void subscribe(ObservableEmitter<LocationRecord> taskEmitter) {
        this.helper.locationClient.d().addOnSuccessListener((Location location) -> {
            if (location != null) {
                // The timestamp is the time this callback runs, as an ISO-8601 UTC string, and is
                // not taken from the location fix.
                String timeString = (new DateTime(DateTimeZone.UTC)).toString();
                taskEmitter.onNext(new LocationRecord(timeString, location.getLatitude(), location.getLongitude(),
                        true, location.getAccuracy(), location.getSpeed()));
            } else {
                // A null fix still emits a record, one built with false, so a successful call with
                // no known location still gives one value before completion.
                taskEmitter.onNext(new LocationRecord(false));
            }
            taskEmitter.onComplete();
        });
    }
}
