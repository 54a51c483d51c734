package app.location.handlers;

import app.location.sharing.core.LocationEvent;
import app.backend.Analytics;
import app.dialog.input.InputResult;
import e.a.a.a.marker.MapMarker;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Combines a place id and a user into the body for a new location message, logging the event each
 * time.
 */
public final class NewLocationBodyMapper implements BiFunction<String, String, Object> {
    public final MapMarker place;
    public final InputResult request;

    public NewLocationBodyMapper(MapMarker place, InputResult request) {
        this.place = place;
        this.request = request;
    }

    @Override
    public Object apply(String placeId, String user) {
        Analytics.INSTANCE.logEvent(LocationEvent.NEW_LOCATION_ADDED);

        final j.b.d_2 body = new j.b.d_2();
        body.z("placeId", placeId);
        body.z("user", user);
        // The place name comes from the marker, the body text from the input result.
        body.z("placeName", place.marker.c_4);
        body.z("body", request.text);
        return body;
    }
}
