// Stand-in for FirebaseInstanceId: j = the token store; f() = getInstanceId, a successful task
// whose result holds the token (the same one for the whole process).
package com.google.firebase.iid;

import c.d.b.c.o.d0;
import c.d.b.c.o.i_2;
import c.d.d.d_2;
import c.d.d.t.q;
import c.d.d.t.y;

import java.util.Objects;

public class FirebaseInstanceId {
    public static final y j = new y();
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance(d_2 app) {
        Objects.requireNonNull(app, "Null is not a valid value of FirebaseApp.");
        return INSTANCE;
    }

    /** getInstanceId */
    public i_2<q> f() {
        return d0.forResult(new q(j.a()));
    }
}
