// Stand-in for RxJava 3's internal Functions under its shrunk name, handing on to RxJava's own.
package f.c.a.f.b;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class a_2 {
    /** identity */
    public static final f.c.a.e.f_2<Object, Object> a = value -> value;
    /** EMPTY_ACTION */
    public static final f.c.a.e.a_2 c_4 = () -> { };
    /** emptyConsumer */
    public static final f.c.a.e.d_2<Object> d = value -> { };
    /** ON_ERROR_MISSING */
    public static final f.c.a.e.d_2<Throwable> e = error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error));

    private a_2() {
    }

    /** Array3Func: a three-argument combiner over the array that combineLatest collects. */
    public static final class b_2<T1, T2, T3, R> implements f.c.a.e.f_2<Object[], R> {
        public final Function3<T1, T2, T3, R> f;

        public b_2(Function3<T1, T2, T3, R> f) {
            this.f = f;
        }

        @Override
        @SuppressWarnings("unchecked")
        public R a(Object[] values) {
            if (values.length != 3) {
                throw new IllegalArgumentException("Array of size 3 expected but got " + values.length);
            }
            try {
                return f.apply((T1) values[0], (T2) values[1], (T3) values[2]);
            } catch (RuntimeException e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
    }
}
