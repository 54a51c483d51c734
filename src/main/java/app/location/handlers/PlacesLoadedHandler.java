/*
 * Redraws the map from a loaded list of place markers by clearing it and adding each marker. If
 * the activity was opened to show a place, the marker whose title matches the place id extra gets
 * the camera centred on it at the default zoom. The request is then removed from the intent, and
 * after a 300 ms pause `D0` is called on that marker.
 */
package app.location.handlers;

import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import app.location.sharing.core.IntentAction;
import app.location.sharing.core.IntentExtraKey;
import e.a.a.a.marker.MapMarker;
import e.a.a.a.marker.SerializableLatLng;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;

public final class PlacesLoadedHandler implements Consumer<ArrayList<MapMarker>> {
    public final MainActivity activity;

    public PlacesLoadedHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ArrayList<MapMarker> markers) {
        final MainActivity activity = this.activity;
        final c.d.b.c.j.b_2 map = activity.map;
        Objects.requireNonNull(map);
        try {
            // Clearing first drops the markers from earlier loads, so repeated emissions do not
            // stack them.
            map.a.clear();
        } catch (RemoteException e) {
            throw new c.d.b.c.j.g.g_2(e);
        }
        for (MapMarker marker : markers) {
            // The handle returned by the map is kept on the marker for the later `D0` call.
            marker.marker = activity.map.a(marker.options);
            if (activity.hasIntentType(IntentAction.SHOW_PLACE)) {
                if (marker.title.equals(activity.getIntent().getStringExtra(IntentExtraKey.PLACE_ID.toString()))) {
                    final SerializableLatLng position = marker.position;
                    activity.moveCamera(new LatLng(position.latitude, position.longitude), activity.defaultZoom.intValue());

                    final Intent intent = activity.getIntent();
                    // Clearing the action and removing the TYPES extra before setIntent consumes
                    // the show-place request that was read from this intent.
                    intent.setAction(null);
                    intent.removeExtra(IntentAction.TYPES.toString());
                    activity.setIntent(intent);

                    try {
                        Thread.sleep(300);
                        final c.d.b.c.j.g.d_2 shownMarker = marker.marker;
                        Objects.requireNonNull(shownMarker);
                        try {
                            shownMarker.a.D0();
                        } catch (RemoteException e) {
                            throw new c.d.b.c.j.g.g_2(e);
                        }
                    } catch (InterruptedException e) {
                        // If the thread is interrupted during the pause, the stack trace is
                        // printed and `D0` is not called.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
