// Stand-in for RxJava 3's Function under its shrunk name: a = apply.
package f.c.a.e;

import io.reactivex.rxjava3.functions.Function;

public interface f_2<T, R> extends Function<T, R> {
    R a(T value);

    @Override
    default R apply(T value) {
        return a(value);
    }
}
