// Stand-in for Play services' LifecycleFragment under its shrunk name: keeps the callbacks added
// for one activity by tag; e = getCallbackOrNull, a = addCallback.
package c.d.b.c.e.m.l;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.HashMap;
import java.util.Map;

public final class i_2 {
    public final Activity activity;
    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    public i_2(Activity activity) {
        this.activity = activity;
    }

    public synchronized <T extends LifecycleCallback> T e(String tag, Class<T> type) {
        return type.cast(callbacks.get(tag));
    }

    public synchronized void a(String tag, LifecycleCallback callback) {
        callbacks.put(tag, callback);
    }
}
