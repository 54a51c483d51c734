/*
 * Turns anonymous Firebase sign-in into a stream with a single value.
 */
package app.location.sharing.core.backend;

import app.backend.FirebaseAuthHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Signs in to Firebase and emits whether that succeeded.
 */
public final class UserDataSource implements ObservableOnSubscribe<Boolean> {
    public final FirebaseAuthHolder authHolder;

    public UserDataSource(FirebaseAuthHolder authHolder) {
        this.authHolder = authHolder;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> taskEmitter) {
        this.authHolder.auth.signInAnonymously().addOnCompleteListener(task -> {
            // A failed sign-in is emitted as false, not as an error, and the stream completes in
            // both cases, so subscribers must check the value.
            taskEmitter.onNext(task.isSuccessful());
            taskEmitter.onComplete();
        });
    }
}
