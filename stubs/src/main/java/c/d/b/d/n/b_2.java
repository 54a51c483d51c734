// Stand-in for Material's MaterialAlertDialogBuilder under its shrunk name, over the framework
// AlertDialog: it collects AlertController.b_2 params and builds a b.b.c.i_2 from them.
package c.d.b.d.n;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class b_2 {

    /** the params the app fills in directly */
    public final AlertController.b_2 a = new AlertController.b_2();

    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    /** setPositiveButton */
    public b_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
        a.h = text;
        a.i = listener;
        return this;
    }

    /** setNegativeButton */
    public b_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
        a.j = text;
        a.k = listener;
        return this;
    }

    /** create: the dialog is already created (onCreate run), so its buttons exist before show(). */
    public b.b.c.i_2 a() {
        b.b.c.i_2 dialog = new b.b.c.i_2(context);
        if (a.c != 0) {
            dialog.setIcon(a.c);
        }
        if (a.e != null) {
            dialog.setTitle(a.e);
        }
        if (a.g != null) {
            dialog.setMessage(a.g);
        }
        if (a.o != null) {
            dialog.setView(a.o);
        }
        if (a.h != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.h, a.i);
        }
        if (a.j != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.j, a.k);
        }
        dialog.create();
        return dialog;
    }
}
