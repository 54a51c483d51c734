// Stand-in for Play services' LifecycleCallback: c(activity) = getFragment, one fragment an
// activity.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleCallback {
    /**
     * Unlike Play services, no fragment is added to the activity; the weak keys drop entries for
     * collected activities.
     */
    private static final Map<Activity, c.d.b.c.e.m.l.i_2> FRAGMENTS = new WeakHashMap<>();
    public final c.d.b.c.e.m.l.i_2 mLifecycleFragment;

    protected LifecycleCallback(c.d.b.c.e.m.l.i_2 fragment) {
        this.mLifecycleFragment = fragment;
    }

    public static c.d.b.c.e.m.l.i_2 c(Activity activity) {
        synchronized (FRAGMENTS) {
            return FRAGMENTS.computeIfAbsent(activity, c.d.b.c.e.m.l.i_2::new);
        }
    }
}
