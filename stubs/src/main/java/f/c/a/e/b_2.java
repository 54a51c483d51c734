// Stand-in for RxJava 3's BiFunction under its shrunk name: a = apply.
package f.c.a.e;

import io.reactivex.rxjava3.functions.BiFunction;

public interface b_2<T1, T2, R> extends BiFunction<T1, T2, R> {
    R a(T1 first, T2 second);

    @Override
    default R apply(T1 first, T2 second) {
        return a(first, second);
    }
}
