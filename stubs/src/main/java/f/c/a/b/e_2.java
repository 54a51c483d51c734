// Stand-in for RxJava 3's ObservableSource under its shrunk name.
package f.c.a.b;

import io.reactivex.rxjava3.core.ObservableSource;

public interface e_2<T> extends ObservableSource<T> {
}
