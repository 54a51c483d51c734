// Stand-in for Material's Snackbar action click wrapper under its shrunk name: runs the app's
// listener, then dismisses the snackbar (event 1, action).
package c.d.b.d.y;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class o implements View.OnClickListener {
    public final Snackbar a;
    public final View.OnClickListener b;

    public o(Snackbar snackbar, View.OnClickListener listener) {
        this.a = snackbar;
        this.b = listener;
    }

    @Override
    public void onClick(View v) {
        b.onClick(v);
        a.b(1);
    }
}
