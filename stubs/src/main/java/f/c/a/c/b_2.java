// Stand-in for RxJava 3's Disposable under its shrunk name: h = dispose.
package f.c.a.c;

import io.reactivex.rxjava3.disposables.Disposable;

public interface b_2 extends Disposable {
    default void h() {
        dispose();
    }

    static b_2 of(Disposable disposable) {
        return new b_2() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
