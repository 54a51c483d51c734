/*
 * Turns a finished batch commit into an Rx emission. On success it emits the item the batch made
 * active and completes the stream.
 */
package app.backend;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.prefs.model.ListItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class BatchCommitListener implements OnCompleteListener<Void> {
    public final ObservableEmitter listener;
    public final ListItem userRef;

    public BatchCommitListener(ObservableEmitter singleEmitter, ListItem listItem) {
        this.listener = singleEmitter;
        this.userRef = listItem;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        ObservableEmitter singleEmitter = listener;
        // A failed commit is passed on by the failure listener.
        if (!task.isSuccessful()) {
            return;
        }
        // The emitted item is the friend the batch marked active, so downstream learns which
        // friend was chosen.
        singleEmitter.onNext(userRef);
        singleEmitter.onComplete();
    }
}
