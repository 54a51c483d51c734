/*
 * Wraps an update of a single field of users/{token id} as a stream that emits true and completes
 * on success, or fails through FailureForwarder.
 */
package app.backend;

import app.prefs.model.TokenPreference;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Writes one field of the user's document and emits true once it is stored.
 */
public final class UserUpdater implements ObservableOnSubscribe<Boolean> {
    public final FirestoreRepository repository;
    public final String field;
    public final Object value;
    public final TokenPreference token;

    public UserUpdater(FirestoreRepository repository, String field, Object value, TokenPreference token) {
        this.repository = repository;
        this.field = field;
        this.value = value;
        this.token = token;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> taskEmitter) {
        // Firestore's update changes only the named field and leaves the other fields as they are;
        // it fails when the document does not exist, and that failure becomes the stream's error.
        this.repository.firestore.collection("users").document(this.token.id)
                .update(this.field, this.value)
                .addOnSuccessListener(ignored -> {
                    taskEmitter.onNext(true);
                    taskEmitter.onComplete();
                })
                .addOnFailureListener(new FailureForwarder(taskEmitter));
    }
}
