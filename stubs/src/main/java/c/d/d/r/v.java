// Stand-in for Firestore's Query under its shrunk name: a = the core query, b = the store;
// a(listener) = addSnapshotListener (fires at once, then on every change in the queried collection).
package c.d.d.r;

import c.d.d.r.h0.m0;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.Objects;

public class v {
    public final m0 a;
    public final FirebaseFirestore b;

    public v(m0 query, FirebaseFirestore firestore) {
        this.a = Objects.requireNonNull(query);
        this.b = Objects.requireNonNull(firestore);
    }

    /** addSnapshotListener */
    public ListenerRegistration a(i_2<x> listener) {
        return b.listen(a, listener);
    }
}
