/*
 * Turns the Google sign-out task of the holder's sign-in client into a stream with a single value.
 */
package app.backend;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Signs the Google account out and emits true once done.
 */
public final class LocationSaver implements ObservableOnSubscribe<Boolean> {
    public final GoogleAccountHolder accountHolder;

    public LocationSaver(GoogleAccountHolder accountHolder) {
        this.accountHolder = accountHolder;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> taskEmitter) {
        this.accountHolder.signInClient.signOut().addOnCompleteListener(task -> {
            // The held account is cleared and true is emitted on completion whether or not
            // sign-out succeeded, because the listener never looks at the task's result.
            this.accountHolder.account = null;
            taskEmitter.onNext(true);
            taskEmitter.onComplete();
        });
    }
}
