// Stand-in for FirebaseAuth: one per process. signInAnonymously() succeeds at once and keeps the
// same anonymous user until signOut(); getCurrentUser() is null before sign-in.
package com.google.firebase.auth;

import c.d.b.c.o.d0;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final String UID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final SecureRandom random = new SecureRandom();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user;
        synchronized (this) {
            if (currentUser == null) {
                StringBuilder uid = new StringBuilder();
                for (int n = 0; n < 28; n++) {
                    uid.append(UID_CHARACTERS.charAt(random.nextInt(UID_CHARACTERS.length())));
                }
                currentUser = new FirebaseUser(uid.toString());
            }
            user = currentUser;
        }
        return d0.forResult(new AuthResult(user));
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
