// Stand-in for RxJava 3's ReplaySubject under its shrunk name: built over an unbounded buffer
// (c_2), e = onNext.
package f.c.a.i;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.ReplaySubject;

public final class b_2<T> extends f.c.a.b.b_2<T> {
    public final ReplaySubject<T> b;

    public b_2(c_2<T> buffer) {
        this.b = ReplaySubject.create(buffer.a);
    }

    public void e(T value) {
        b.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        b.subscribe(observer);
    }

    /** The unbounded replay buffer, given its capacity hint. */
    public static final class c_2<T> {
        public final int a;

        public c_2(int capacityHint) {
            this.a = capacityHint;
        }
    }
}
