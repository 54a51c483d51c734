// Stand-in for RxJava 3's Observable under its shrunk name. It is a real
// io.reactivex.rxjava3.core.Observable, and each shrunk member hands on to RxJava's own operator.
package f.c.a.b;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public abstract class b_2<T> extends Observable<T> implements e_2<T> {

    /** create */
    public static <T> b_2<T> h(d_2<T> source) {
        return new f.c.a.f.e.a.c_2<>(source);
    }

    /** combineLatest of two sources */
    public static <T1, T2, R> b_2<R> f(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
                                      BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return wrap(Observable.combineLatest(source1, source2, combiner));
    }

    /** combineLatestArray */
    public static <T, R> b_2<R> g(ObservableSource<? extends T>[] sources, Function<? super Object[], ? extends R> combiner,
                                  int bufferSize) {
        return wrap(Observable.combineLatestArray(sources, combiner, bufferSize));
    }

    /** subscribe(onNext, onError, onComplete) */
    public final f.c.a.c.b_2 l(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return f.c.a.c.b_2.of(subscribe(onNext, onError, onComplete));
    }

    /** subscribe(onNext) */
    public final f.c.a.c.b_2 k(Consumer<? super T> onNext) {
        return f.c.a.c.b_2.of(subscribe(onNext));
    }

    /** subscribe() */
    public final f.c.a.c.b_2 j() {
        return f.c.a.c.b_2.of(subscribe());
    }

    /** flatMap */
    public final <R> b_2<R> n(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(flatMap(mapper));
    }

    /** take */
    public final b_2<T> o(long count) {
        return wrap(take(count));
    }

    /** takeUntil */
    public final <U> b_2<T> p(ObservableSource<U> other) {
        return wrap(takeUntil(other));
    }

    /** doOnEach(onNext, onError, onComplete, onAfterTerminate) */
    public final b_2<T> i(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
                          Action onAfterTerminate) {
        return wrap(doOnNext(onNext).doOnError(onError).doOnComplete(onComplete).doAfterTerminate(onAfterTerminate));
    }

    static <T> b_2<T> wrap(Observable<T> source) {
        return new b_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

}
