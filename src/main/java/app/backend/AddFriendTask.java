/*
 * Writes a friend entry into another user's friends subcollection when subscribed, and reports the
 * result through the Rx emitter. The document path is users/<friendRef id>/friends/<userRef id>,
 * so the entry sits under the friend and is keyed by the requesting user. The map to store is
 * built by the caller.
 */
package app.backend;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;

import app.prefs.model.TokenPreference;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.Map;

public final class AddFriendTask implements ObservableOnSubscribe {

    public final FirestoreRepository repository;
    public final TokenPreference friendRef;
    public final TokenPreference userRef;
    public final Map<String, Object> friendData;

    public AddFriendTask(FirestoreRepository repository, TokenPreference friendRef, TokenPreference userRef, Map<String, Object> friendData) {
        this.repository = repository;
        this.friendRef = friendRef;
        this.userRef = userRef;
        this.friendData = friendData;
    }

    @Override
    public final void subscribe(ObservableEmitter taskEmitter) {
        // The friends collection belongs to friendRef's user document, not to the current user.
        CollectionReference collection = this.repository.firestore.collection("users")
                .document(this.friendRef.id).collection("friends");
        DocumentReference document = collection.document(this.userRef.id);
        // set replaces any document with the same id, so adding the same pair twice still leaves
        // one entry. Success emits userRef and failure becomes onError.
        document.set(this.friendData).addOnSuccessListener(new FriendWriteSuccessListener(taskEmitter, this.userRef)).addOnFailureListener(new ClearOnFailureListener(taskEmitter));
    }
}
