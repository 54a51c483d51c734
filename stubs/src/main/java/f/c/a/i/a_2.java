// Stand-in for RxJava 3's BehaviorSubject under its shrunk name: q = create, e = onNext,
// a = onComplete.
package f.c.a.i;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class a_2<T> extends f.c.a.b.b_2<T> implements Observer<T> {
    public final BehaviorSubject<T> b;

    public a_2(T defaultValue) {
        this.b = BehaviorSubject.createDefault(defaultValue);
    }

    private a_2(BehaviorSubject<T> subject) {
        this.b = subject;
    }

    public static <T> a_2<T> q() {
        return new a_2<>(BehaviorSubject.<T>create());
    }

    public void e(T value) {
        b.onNext(value);
    }

    public void a() {
        b.onComplete();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        b.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        b.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        e(value);
    }

    @Override
    public void onError(Throwable error) {
        b.onError(error);
    }

    @Override
    public void onComplete() {
        a();
    }
}
