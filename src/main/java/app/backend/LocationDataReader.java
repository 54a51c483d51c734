package app.backend;

import com.google.firebase.firestore.DocumentSnapshot;

import e.a.a.a.marker.LocationRecord;

/**
 * Emits the user's stored lastKnownLocation whenever the document holds one.
 */
public final class LocationDataReader implements c.d.d.r.i_2<DocumentSnapshot> {
    public final f.c.a.b.c_2 listener;

    public LocationDataReader(f.c.a.b.c_2 taskEmitter) {
        this.listener = taskEmitter;
    }

    @Override
    public final void a(DocumentSnapshot snapshot, c.d.d.r.m error) {
        if (error != null) {
            this.listener.c(error);
        } else if (snapshot.get("lastKnownLocation") != null) {
            this.listener.d(snapshot.get("lastKnownLocation", LocationRecord.class));
        }
    }
}
