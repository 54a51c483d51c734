// Stand-in for Play services' TaskExecutors under its shrunk name: a = MAIN_THREAD.
package c.d.b.c.o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k {
    public static final Executor a = command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    private k() {
    }
}
