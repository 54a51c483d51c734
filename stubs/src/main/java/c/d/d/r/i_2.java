// Stand-in for Firestore's EventListener under its shrunk name: a = onEvent(value, error).
package c.d.d.r;

public interface i_2<T> {
    void a(T value, m error);
}
