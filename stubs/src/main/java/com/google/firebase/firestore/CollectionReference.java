// Stand-in for Firestore's CollectionReference: a query on all documents of one collection path.
// b = document(id); add() stores data under a generated 20-character id.
package com.google.firebase.firestore;

import c.d.b.c.o.d0;
import c.d.d.r.h0.m0;
import c.d.d.r.j0.n_2;
import c.d.d.r.v;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;

public class CollectionReference extends v {
    private static final String ID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(n_2 path, FirebaseFirestore firestore) {
        super(m0.atPath(path), firestore);
        if (path.length() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection path (even number of segments): " + path.o());
        }
    }

    public String getId() {
        return a.e.z();
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(a.e.append(documentPath), b);
    }

    /** document */
    public DocumentReference b(String documentPath) {
        return document(documentPath);
    }

    /** A reference to a new document with a generated id. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int n = 0; n < 20; n++) {
            id.append(ID_CHARACTERS.charAt(RANDOM.nextInt(ID_CHARACTERS.length())));
        }
        return document(id.toString());
    }

    /** Stores data (a Map or a Java object) as a new document with a generated id. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference document = document();
        Task<Void> write = document.set(data);
        return write.isSuccessful() ? d0.forResult(document) : d0.forException(write.getException());
    }
}
