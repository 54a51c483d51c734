// Stand-in for RxJava 3's ObservableEmitter under its shrunk name: d = onNext, c = onError,
// b = onComplete.
package f.c.a.b;

public interface c_2<T> {
    void d(T value);

    void c(Throwable error);

    void b();
}
