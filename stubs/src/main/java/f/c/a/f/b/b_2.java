// Stand-in for RxJava 3's internal ObjectHelper under its shrunk name: a = the equals predicate.
package f.c.a.f.b;

import io.reactivex.rxjava3.functions.BiPredicate;

import java.util.Objects;

public final class b_2 {
    public static final BiPredicate<Object, Object> a = Objects::equals;

    private b_2() {
    }
}
