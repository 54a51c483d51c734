// Stand-in for FirebaseAuth: one per process; signInAnonymously() succeeds at once.
package com.google.firebase.auth;

import c.d.b.c.o.d0;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInAnonymously() {
        return d0.forResult(new AuthResult());
    }
}
