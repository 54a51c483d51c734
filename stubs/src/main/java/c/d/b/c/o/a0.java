// Stand-in for Play services' task listener queue under its shrunk name: b = add; the task
// flushes it once complete.
package c.d.b.c.o;

import java.util.ArrayList;
import java.util.List;

public final class a0<TResult> {
    private final List<b0<TResult>> queue = new ArrayList<>();

    public void b(b0<TResult> listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    void a(i_2<TResult> task) {
        List<b0<TResult>> ready;
        synchronized (queue) {
            ready = new ArrayList<>(queue);
            queue.clear();
        }
        for (b0<TResult> listener : ready) {
            listener.a(task);
        }
    }
}
