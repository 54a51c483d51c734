// Stand-in for RxJava 3's ObservableOnSubscribe under its shrunk name: a(emitter) is its subscribe.
package f.c.a.b;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Cancellable;

public interface d_2<T> extends ObservableOnSubscribe<T> {
    void a(c_2<T> emitter);

    @Override
    default void subscribe(ObservableEmitter<T> emitter) {
        a(new c_2<T>() {
            @Override
            public void d(T value) {
                emitter.onNext(value);
            }

            @Override
            public void c(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void b() {
                emitter.onComplete();
            }

            @Override
            public void e(Cancellable cancellable) {
                emitter.setCancellable(cancellable);
            }
        });
    }
}
