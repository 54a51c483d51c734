/*
 * Builds the JSON body for a new shared location from a place id and a user, adding the marker's
 * place name and the entered text. Each call logs a new-location analytics event.
 */
package app.location.handlers;

import app.location.sharing.core.LocationEvent;
import app.backend.Analytics;
import app.dialog.input.InputResult;
import e.a.a.a.marker.MapMarker;

import io.reactivex.rxjava3.functions.BiFunction;

import org.json.JSONException;
import org.json.JSONObject;

public final class NewLocationBodyMapper implements BiFunction<String, String, Object> {
    public final MapMarker place;
    public final InputResult request;

    public NewLocationBodyMapper(MapMarker place, InputResult request) {
        this.place = place;
        this.request = request;
    }

    @Override
    public Object apply(String placeId, String user) throws JSONException {
        Analytics.INSTANCE.logEvent(LocationEvent.NEW_LOCATION_ADDED);

        final JSONObject body = new JSONObject();
        body.put("placeId", placeId);
        // On Android's org.json, a null value removes the key instead of storing it, so a null
        // user leaves "user" out of the body.
        body.put("user", user);
        body.put("placeName", place.options.c_4);
        body.put("body", request.text);
        return body;
    }
}
