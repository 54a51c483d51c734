// Stand-in for RxJava 3's ObservableEmitter under its shrunk name: d = onNext, c = onError,
// b = onComplete, e = setCancellable.
package f.c.a.b;

import io.reactivex.rxjava3.functions.Cancellable;

public interface c_2<T> {
    void d(T value);

    void c(Throwable error);

    void b();

    void e(Cancellable cancellable);
}
