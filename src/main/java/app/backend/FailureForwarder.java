package app.backend;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Passes a task's failure on to the emitter as its error.
 */
public final class FailureForwarder implements OnFailureListener {
    public final ObservableEmitter listener;

    public FailureForwarder(ObservableEmitter taskEmitter) {
        this.listener = taskEmitter;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.listener.onError(exception);
    }
}
