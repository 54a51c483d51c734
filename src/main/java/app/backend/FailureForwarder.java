package app.backend;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Passes a task's failure on to the emitter as its error.
 */
public final class FailureForwarder implements OnFailureListener {
    public final f.c.a.b.c_2 listener;

    public FailureForwarder(f.c.a.b.c_2 taskEmitter) {
        this.listener = taskEmitter;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.listener.c(exception);
    }
}
