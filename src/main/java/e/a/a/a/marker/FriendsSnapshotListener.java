package e.a.a.a.marker;

import c.d.d.r.m;
import c.d.d.r.x;

import java.util.ArrayList;

/**
 * A {@link c.d.d.r.i_2} derived from MarkerRepository's fields.
 */
public final class FriendsSnapshotListener implements c.d.d.r.i_2 {

    private final MarkerRepository owner;

    public FriendsSnapshotListener(MarkerRepository owner) {
        this.owner = owner;
    }

    /**
     * Refills the shared friendMarkers list in place and emits that same list object, so earlier
     * receivers see later refills.
     */
    @Override
    public final void a(Object snapshot, m error) {
        MarkerRepository repo = owner;
        x result = (x) snapshot;
        ArrayList<MapMarker> friendMarkers = repo.loadMarkers(
                result, MarkerType.FRIEND, repo.friendMarkers
        );
        f.c.a.i.a_2<ArrayList<MapMarker>> friendSubject = repo.friendSubject;
        friendSubject.e(friendMarkers);
    }
}
