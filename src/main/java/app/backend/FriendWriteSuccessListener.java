/*
 * Emits the stored token once the Firestore write succeeds.
 */
package app.backend;

import com.google.android.gms.tasks.OnSuccessListener;

import app.prefs.model.TokenPreference;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class FriendWriteSuccessListener implements OnSuccessListener<Void> {

    public final ObservableEmitter listener;
    public final TokenPreference friendRef;

    public FriendWriteSuccessListener(ObservableEmitter taskEmitter, TokenPreference tokenPreference) {
        this.listener = taskEmitter;
        this.friendRef = tokenPreference;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        // In AddFriendTask this token is userRef, so downstream receives the requester's token
        // rather than the friend's. The stream is not completed here.
        this.listener.onNext(this.friendRef);
    }
}
