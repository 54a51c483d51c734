// Stand-in for Play services' queued success listener under its shrunk name: runs the listener on
// the executor when the task succeeds.
package c.d.b.c.o;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class w<TResult> implements b0<TResult> {
    public final Executor a;
    public final OnSuccessListener<? super TResult> b;

    public w(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.a = executor;
        this.b = listener;
    }

    @Override
    public void a(i_2<TResult> task) {
        if (task.isSuccessful()) {
            TResult result = task.getResult();
            a.execute(() -> b.onSuccess(result));
        }
    }
}
