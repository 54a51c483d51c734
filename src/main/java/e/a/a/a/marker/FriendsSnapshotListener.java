/*
 * Turns each result of the friend's places query into markers of type FRIEND and publishes them on
 * the repository's friendSubject.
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
public final class FriendsSnapshotListener implements c.d.d.r.i_2 {

    private final MarkerRepository owner;

    public FriendsSnapshotListener(MarkerRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object snapshot, m error) {
        // A failed query brings no snapshot; the last markers stay.
        if (error != null) {
            Log.w("FriendsSnapshotListener", "Friend's places query failed", error);
            return;
        }
        MarkerRepository repo = owner;
        x result = (x) snapshot;
        // loadMarkers clears and refills repo.friendMarkers in place, and that same list is
        // emitted each time, so a subscriber holding an earlier emission sees its contents
        // replaced.
        ArrayList<MapMarker> friendMarkers = repo.loadMarkers(
                result, MarkerType.FRIEND, repo.friendMarkers
        );
        BehaviorSubject<ArrayList<MapMarker>> friendSubject = repo.friendSubject;
        friendSubject.onNext(friendMarkers);
    }
}
