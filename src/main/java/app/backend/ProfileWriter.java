/*
 * Keeps a list item in step with its user document: each snapshot copies name and pin onto the
 * item and emits it, and disposing the subscription removes the listener.
 */
package app.backend;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;

import app.prefs.model.ListItem;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Fills the item's name and label (the pin) from its user document, now and on every change.
 */
public final class ProfileWriter implements ObservableOnSubscribe<ListItem> {
    public final FirestoreRepository repository;
    public final ListItem item;

    public ProfileWriter(FirestoreRepository repository, ListItem item) {
        this.repository = repository;
        this.item = item;
    }

    @Override
    public final void subscribe(ObservableEmitter<ListItem> taskEmitter) {
        ListenerRegistration registration = this.repository.firestore.collection("users").document(this.item.id)
                .addSnapshotListener((c.d.d.r.i_2<DocumentSnapshot>) (snapshot, error) -> {
                    if (error != null) {
                        taskEmitter.onError(error);
                    } else if (snapshot.exists()) {
                        // The same item instance is changed in place and emitted again each time,
                        // so every holder of it sees the new values, and a missing field sets the
                        // item's value to null.
                        this.item.name = snapshot.getString("name");
                        this.item.label = snapshot.getString("pin");
                        taskEmitter.onNext(this.item);
                    }
                });
        // The listener is removed once the subscriber disposes.
        taskEmitter.setCancellable(registration::remove);
    }
}
