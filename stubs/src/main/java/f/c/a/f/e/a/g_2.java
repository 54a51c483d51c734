// Stand-in for RxJava 3's ObservableFilter under its shrunk name.
package f.c.a.f.e.a;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;

public final class g_2<T> extends f.c.a.b.b_2<T> {
    public final Observable<T> a;
    public final Predicate<? super T> b;

    public g_2(Observable<T> source, Predicate<? super T> predicate) {
        this.a = source;
        this.b = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        a.filter(b).subscribe(observer);
    }
}
