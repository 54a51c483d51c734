package app.location.sharing.core.backend;

import app.backend.FirebaseAuthHolder;

/**
 * Signs in to Firebase and emits whether that succeeded.
 */
public final class UserDataSource implements f.c.a.b.d_2<Boolean> {
    public final FirebaseAuthHolder authHolder;

    public UserDataSource(FirebaseAuthHolder authHolder) {
        this.authHolder = authHolder;
    }

    @Override
    public final void a(f.c.a.b.c_2<Boolean> taskEmitter) {
        this.authHolder.auth.signInAnonymously().addOnCompleteListener(task -> {
            taskEmitter.d(task.isSuccessful());
            taskEmitter.b();
        });
    }
}
