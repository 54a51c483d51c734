/*
 * Reads a user document when subscribed. PinCheckCompleteListener then checks that document
 * against the pin and emits either a friend token or an error.
 */
package app.backend;

import com.google.firebase.firestore.DocumentReference;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class FriendLookupTask implements ObservableOnSubscribe {

    public final FirestoreRepository repository;
    public final String userId;
    public final String pin;

    public FriendLookupTask(FirestoreRepository repository, String userId, String pin) {
        this.repository = repository;
        this.userId = userId;
        this.pin = pin;
    }

    @Override
    public final void subscribe(ObservableEmitter singleEmitter) {
        // userId is used as the document id as it stands. A null pin makes the listener skip the
        // pin comparison.
        DocumentReference document = this.repository.firestore.collection("users").document(this.userId);
        document.get().addOnCompleteListener(new PinCheckCompleteListener(this.pin, this.userId, singleEmitter));
    }
}
