// Stand-in for Play services' OnSuccessListener under its shrunk name: b = onSuccess.
package c.d.b.c.o;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2<TResult> extends OnSuccessListener<TResult> {
    void b(TResult result);

    @Override
    default void onSuccess(TResult result) {
        b(result);
    }
}
