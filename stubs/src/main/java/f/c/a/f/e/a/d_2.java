// Stand-in for RxJava 3's ObservableDistinctUntilChanged under its shrunk name.
package f.c.a.f.e.a;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;

public final class d_2<T, K> extends f.c.a.b.b_2<T> {
    public final Observable<T> a;
    public final Function<? super T, K> b;
    public final BiPredicate<? super K, ? super K> c;

    public d_2(Observable<T> source, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
        this.a = source;
        this.b = keySelector;
        this.c = comparer;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        a.distinctUntilChanged((first, second) -> c.test(b.apply(first), b.apply(second)))
                .subscribe(observer);
    }
}
