// Stand-in for Material's BaseTransientBottomBar (real name), the base of Snackbar: owns the bar's
// view (a framework FrameLayout), adds it at the bottom of a parent view and removes it again. As
// with Material's manager, one bar shows at a time: showing a bar dismisses the one shown before.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseTransientBottomBar {

    /** The bar's own view; child 0 is the content layout. */
    public FrameLayout c_4;
    /** has an action */
    public boolean r;

    /** The view the bar is shown in. */
    protected final ViewGroup parent;
    /** -2 indefinite, -1 short, 0 long, above 0 that many milliseconds */
    protected int duration;

    private static BaseTransientBottomBar current;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            b(2);
        }
    };

    protected BaseTransientBottomBar(ViewGroup parent, FrameLayout view, int duration) {
        this.parent = parent;
        this.c_4 = view;
        this.duration = duration;
    }

    /** show */
    public void k() {
        if (current != null && current != this) {
            current.b(4);
        }
        current = this;
        if (c_4.getParent() == null) {
            ViewGroup.LayoutParams lp;
            if (parent instanceof FrameLayout) {
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            } else {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            parent.addView(c_4, lp);
        }
        handler.removeCallbacks(timeout);
        if (duration != -2) {
            long millis = duration == -1 ? 1500L : duration == 0 ? 2750L : duration;
            handler.postDelayed(timeout, millis);
        }
    }

    /** dispatchDismiss(event): 1 action, 2 timeout, 3 manual, 4 replaced by another bar */
    public void b(int event) {
        handler.removeCallbacks(timeout);
        if (c_4.getParent() instanceof ViewGroup) {
            ((ViewGroup) c_4.getParent()).removeView(c_4);
        }
    }
}
