/*
 * Streams one string field of users/{token id} through a live snapshot listener, for callers that
 * need a value such as a name to stay current.
 */
package app.backend;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;

import app.prefs.model.TokenPreference;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Emits one field of the user's document now and whenever it changes.
 */
public final class NameListener implements ObservableOnSubscribe<String> {
    public final FirestoreRepository repository;
    public final TokenPreference token;
    public final String field;

    public NameListener(FirestoreRepository repository, TokenPreference token, String field) {
        this.repository = repository;
        this.token = token;
        this.field = field;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> taskEmitter) {
        // The document id is read from the token when the subscription starts, so each
        // subscription follows whichever user the token names at that moment.
        ListenerRegistration registration = this.repository.firestore.collection("users").document(this.token.id)
                .addSnapshotListener((c.d.d.r.i_2<DocumentSnapshot>) (snapshot, error) -> {
                    if (error != null) {
                        taskEmitter.onError(error);
                    } else if (snapshot.getString(this.field) != null) {
                        taskEmitter.onNext(snapshot.getString(this.field));
                    }
                });
        // The listener is removed once the subscriber disposes.
        taskEmitter.setCancellable(registration::remove);
    }
}
