/*
 * Rebuilds the own markers from each result of the own places query and publishes them on
 * ownSubject, whose first value comes from the first successful snapshot.
 */
package e.a.a.a.marker;

import android.util.Log;

import c.d.d.r.m;
import c.d.d.r.x;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;

/**
 * A {@link c.d.d.r.i_2} derived from MarkerRepository's fields.
 */
public final class OwnPlacesSnapshotListener implements c.d.d.r.i_2 {

    private final MarkerRepository owner;

    public OwnPlacesSnapshotListener(MarkerRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object snapshot, m error) {
        // A failed query brings no snapshot; the last markers stay.
        if (error != null) {
            Log.w("OwnPlacesSnapshotListener", "Own places query failed", error);
            return;
        }
        x result = (x) snapshot;
        MarkerRepository markerRepository = owner;
        // The returned list is repository.ownMarkers itself, cleared and refilled, so every
        // emission on ownSubject is the same object.
        ArrayList<MapMarker> ownMarkers = markerRepository.loadMarkers(
                result, MarkerType.OWN, markerRepository.ownMarkers
        );
        BehaviorSubject<ArrayList<MapMarker>> ownSubject = markerRepository.ownSubject;
        ownSubject.onNext(ownMarkers);
    }
}
