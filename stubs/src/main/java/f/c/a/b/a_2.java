// Stand-in for RxJava's Flowable under its shrunk name: only the buffer size constant is used.
package f.c.a.b;

public abstract class a_2 {
    public static final int a = io.reactivex.rxjava3.core.Flowable.bufferSize();
}
