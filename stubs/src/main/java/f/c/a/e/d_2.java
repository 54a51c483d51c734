// Stand-in for RxJava 3's Consumer under its shrunk name: a = accept.
package f.c.a.e;

import io.reactivex.rxjava3.functions.Consumer;

public interface d_2<T> extends Consumer<T> {
    void a(T value);

    @Override
    default void accept(T value) {
        a(value);
    }
}
