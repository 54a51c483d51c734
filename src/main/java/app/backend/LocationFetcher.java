package app.backend;

import com.google.firebase.firestore.ListenerRegistration;

import app.prefs.model.TokenPreference;

/**
 * The friend's stored lastKnownLocation, now and on every change.
 */
public final class LocationFetcher implements f.c.a.b.d_2 {
    public final FirestoreRepository repository;
    public final TokenPreference friend;

    public LocationFetcher(FirestoreRepository repository, TokenPreference friend) {
        this.repository = repository;
        this.friend = friend;
    }

    @Override
    public final void a(f.c.a.b.c_2 taskEmitter) {
        ListenerRegistration registration = this.repository.firestore.collection("users").document(this.friend.id)
                .addSnapshotListener(new LocationDataReader(taskEmitter));
        // The listener is removed once the subscriber disposes.
        taskEmitter.e(registration::remove);
    }
}
