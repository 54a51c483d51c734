/*
 * Opens a live listener on users/{friend id} and passes every snapshot through LocationDataReader,
 * so a subscriber gets the friend's location at once and again on each later change.
 */
package app.backend;

import com.google.firebase.firestore.ListenerRegistration;

import app.prefs.model.TokenPreference;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * The friend's stored lastKnownLocation, now and on every change.
 */
public final class LocationFetcher implements ObservableOnSubscribe {
    public final FirestoreRepository repository;
    public final TokenPreference friend;

    public LocationFetcher(FirestoreRepository repository, TokenPreference friend) {
        this.repository = repository;
        this.friend = friend;
    }

    @Override
    public final void subscribe(ObservableEmitter taskEmitter) {
        // Each subscription opens its own listener, and the friend's id is read when the
        // subscription starts, not when the fetcher is built.
        ListenerRegistration registration = this.repository.firestore.collection("users").document(this.friend.id)
                .addSnapshotListener(new LocationDataReader(taskEmitter));
        // The listener is removed once the subscriber disposes.
        taskEmitter.setCancellable(registration::remove);
    }
}
