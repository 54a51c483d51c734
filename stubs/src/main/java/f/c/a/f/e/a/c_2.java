// Stand-in for RxJava 3's ObservableCreate under its shrunk name, handing on to Observable.create.
package f.c.a.f.e.a;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class c_2<T> extends f.c.a.b.b_2<T> {
    public final f.c.a.b.d_2<T> a;

    public c_2(f.c.a.b.d_2<T> source) {
        this.a = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.create(a).subscribe(observer);
    }
}
