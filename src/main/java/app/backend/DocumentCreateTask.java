/*
 * Adds a marker's properties as a new document in the current user's places collection. On success
 * it emits the generated document id, and on failure it forwards the error.
 */
package app.backend;

import com.google.firebase.firestore.CollectionReference;

import e.a.a.a.marker.MapMarker;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class DocumentCreateTask implements ObservableOnSubscribe {

    public final FirestoreRepository repository;
    public final MapMarker friend;

    public DocumentCreateTask(FirestoreRepository repository, MapMarker mapMarker) {
        this.repository = repository;
        this.friend = mapMarker;
    }

    @Override
    public final void subscribe(ObservableEmitter taskEmitter) {
        // placesRef stays null until FirestoreRepository.initRefs has run, so that call must
        // happen before any subscription.
        CollectionReference placesRef = this.repository.placesRef;
        // stores the data under a generated document id and hands on the new reference
        placesRef.add(this.friend.properties)
                .addOnSuccessListener(new UserNameListener(taskEmitter, this.friend))
                .addOnFailureListener(new FailureForwarder(taskEmitter));
    }
}
