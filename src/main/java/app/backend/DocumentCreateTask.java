package app.backend;

import com.google.firebase.firestore.CollectionReference;

import e.a.a.a.marker.MapMarker;

public final class DocumentCreateTask implements f.c.a.b.d_2 {

    public final FirestoreRepository repository;
    public final MapMarker friend;

    public DocumentCreateTask(FirestoreRepository repository, MapMarker mapMarker) {
        this.repository = repository;
        this.friend = mapMarker;
    }

    @Override
    public final void a(f.c.a.b.c_2 taskEmitter) {
        CollectionReference placesRef = this.repository.placesRef;
        // stores the data under a generated document id and hands on the new reference
        placesRef.add(this.friend.properties)
                .addOnSuccessListener(new UserNameListener(taskEmitter, this.friend))
                .addOnFailureListener(new FailureForwarder(taskEmitter));
    }
}
