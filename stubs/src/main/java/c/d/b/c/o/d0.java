// Stand-in for Play services' task implementation under its shrunk name. The stand-in that makes
// a task completes it with setResult or setException; listeners added before or after run on
// completion. b is the listener queue, s() flushes it once complete.
package c.d.b.c.o;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holds one outcome set once under a lock; listeners wait in the queue and run when the task
 * completes, or at once when added to a completed task.
 */
public final class d0<TResult> extends i_2<TResult> {
    public final a0<TResult> b = new a0<>();
    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public static <T> d0<T> forResult(T result) {
        d0<T> task = new d0<>();
        task.setResult(result);
        return task;
    }

    public static <T> d0<T> forException(Exception exception) {
        d0<T> task = new d0<>();
        task.setException(exception);
        return task;
    }

    public void setResult(TResult value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        s();
    }

    public void setException(Exception error) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        s();
    }

    /** Runs the queued listeners when the task is complete. */
    public void s() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.a(this);
    }

    /** addOnSuccessListener(executor, listener) */
    public i_2<TResult> b(Executor executor, OnSuccessListener<? super TResult> listener) {
        b.b(new w<>(executor, listener));
        s();
        return this;
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return b(k.a, listener);
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        b.b(task -> {
            if (!task.isSuccessful()) {
                k.a.execute(() -> listener.onFailure(task.getException()));
            }
        });
        s();
        return this;
    }

    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        b.b(task -> k.a.execute(() -> listener.onComplete(task)));
        s();
        return this;
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // Play services throws RuntimeExecutionException for a failed task; this stub
                // throws a plain RuntimeException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public TResult j(Class<c.d.b.c.e.m.b_2> exceptionType) throws c.d.b.c.e.m.b_2 {
        synchronized (lock) {
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
        }
        return getResult();
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** The stop callback that holds weak references to a task's listeners for one activity. */
    public static class a_2 extends LifecycleCallback {
        public final List<WeakReference<Object>> c = new ArrayList<>();

        /**
         * This stub only registers itself under the tag; Play services' version also drops the
         * listeners on the activity's stop.
         */
        public a_2(c.d.b.c.e.m.l.i_2 fragment) {
            super(fragment);
            fragment.a("TaskOnStopCallback", this);
        }
    }
}
