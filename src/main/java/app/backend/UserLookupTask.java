package app.backend;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ListenerRegistration;

import app.prefs.model.OwnTokenHolder;

public final class UserLookupTask implements f.c.a.b.d_2 {

    public final FirestoreRepository repository;

    public UserLookupTask(FirestoreRepository firestoreRepository) {
        this.repository = firestoreRepository;
    }

    @Override
    public final void a(f.c.a.b.c_2 taskEmitter) {
        DocumentReference document = this.repository.firestore.collection("users").document(OwnTokenHolder.own.id);
        ListenerRegistration registration = document.addSnapshotListener(new LocationDataReader(taskEmitter));
        // The listener is removed once the subscriber disposes.
        taskEmitter.e(registration::remove);
    }
}
