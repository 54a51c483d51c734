/*
 * Turns each snapshot of one user document into emitter calls, and LocationFetcher uses it as the
 * snapshot listener on a friend's document. An error fails the stream, and a snapshot without
 * lastKnownLocation is skipped, so subscribers only ever see stored locations.
 */
package app.backend;

import com.google.firebase.firestore.DocumentSnapshot;

import e.a.a.a.marker.LocationRecord;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Emits the user's stored lastKnownLocation whenever the document holds one.
 */
public final class LocationDataReader implements c.d.d.r.i_2<DocumentSnapshot> {
    public final ObservableEmitter listener;

    public LocationDataReader(ObservableEmitter taskEmitter) {
        this.listener = taskEmitter;
    }

    @Override
    public final void a(DocumentSnapshot snapshot, c.d.d.r.m error) {
        if (error != null) {
            this.listener.onError(error);
        } else if (snapshot.get("lastKnownLocation") != null) {
            this.listener.onNext(snapshot.get("lastKnownLocation", LocationRecord.class));
        }
    }
}
