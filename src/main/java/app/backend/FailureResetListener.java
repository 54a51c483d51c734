/*
 * Treats a failed task as a normal result. It emits false and completes, so subscribers see the
 * failure as a value rather than an error.
 */
package app.backend;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class FailureResetListener implements OnFailureListener {

    public final ObservableEmitter listener;

    public FailureResetListener(ObservableEmitter taskEmitter) {
        this.listener = taskEmitter;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.listener.onNext(Boolean.valueOf(false));
        this.listener.onComplete();
    }
}
