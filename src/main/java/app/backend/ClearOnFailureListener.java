/*
 * Passes a failed Firestore task on to the Rx stream as an error, which ends the stream for its
 * subscribers.
 */
package app.backend;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class ClearOnFailureListener implements OnFailureListener {

    public final ObservableEmitter listener;

    public ClearOnFailureListener(ObservableEmitter taskEmitter) {
        this.listener = taskEmitter;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.listener.onError(exception);
    }
}
