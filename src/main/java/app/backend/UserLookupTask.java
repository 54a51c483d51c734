/*
 * Streams live changes of the own user document. A snapshot listener passes each update, along
 * with the emitter, to LocationDataReader until the subscriber disposes.
 */
package app.backend;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ListenerRegistration;

import app.prefs.model.OwnTokenHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class UserLookupTask implements ObservableOnSubscribe {

    public final FirestoreRepository repository;

    public UserLookupTask(FirestoreRepository firestoreRepository) {
        this.repository = firestoreRepository;
    }

    @Override
    public final void subscribe(ObservableEmitter taskEmitter) {
        // The own id is read when subscribe runs, so it must already be set by then.
        DocumentReference document = this.repository.firestore.collection("users").document(OwnTokenHolder.own.id);
        ListenerRegistration registration = document.addSnapshotListener(new LocationDataReader(taskEmitter));
        // The listener is removed once the subscriber disposes.
        taskEmitter.setCancellable(registration::remove);
    }
}
