// Stand-in for Firestore's DocumentReference: a document path in the in-memory store.
// c = collection, d = delete; addSnapshotListener fires at once and after every change.
package com.google.firebase.firestore;

import c.d.d.r.i_2;
import c.d.d.r.j0.g_2;
import c.d.d.r.j0.n_2;

import com.google.android.gms.tasks.Task;

import java.util.Collections;

public class DocumentReference {
    final n_2 path;
    private final FirebaseFirestore firestore;

    DocumentReference(n_2 path, FirebaseFirestore firestore) {
        new g_2(path); // checks that it is a document path
        this.path = path;
        this.firestore = firestore;
    }

    public String getId() {
        return path.z();
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(path.append(collectionPath), firestore);
    }

    /** collection */
    public CollectionReference c(String collectionPath) {
        return collection(collectionPath);
    }

    /** Replaces the document with data (a Map or a Java object). */
    public Task<Void> set(Object data) {
        return firestore.commit(Collections.singletonList(FirebaseFirestore.Write.set(path, data)));
    }

    /** Sets one field (dots reach into nested maps); fails with c.d.d.r.m when the document does not exist. */
    public Task<Void> update(String field, Object value) {
        return firestore.commit(Collections.singletonList(FirebaseFirestore.Write.update(path, field, value)));
    }

    public Task<DocumentSnapshot> get() {
        return c.d.b.c.o.d0.forResult(firestore.snapshot(path));
    }

    public Task<Void> delete() {
        return firestore.commit(Collections.singletonList(FirebaseFirestore.Write.delete(path)));
    }

    /** delete */
    public Task<Void> d() {
        return delete();
    }

    public ListenerRegistration addSnapshotListener(i_2<DocumentSnapshot> listener) {
        return firestore.listenDocument(path, listener);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && path.equals(((DocumentReference) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
