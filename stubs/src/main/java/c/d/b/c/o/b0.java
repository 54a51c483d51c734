// Stand-in for Play services' queued task listener (called once the task completes).
package c.d.b.c.o;

public interface b0<TResult> {
    void a(i_2<TResult> task);
}
