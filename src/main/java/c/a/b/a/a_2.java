package c.a.b.a;

import androidx.appcompat.app.AlertController;

import app.dialog.DialogState;
import app.dialog.listener.CurrentClickListener;

/**
 * The shrinker's outline of the dialog pattern that adds a positive button reporting on the
 * state's current channel.
 */
public class a_2 {

    public static void t(Object value, DialogState state, c.d.b.d.n.b_2 builder, String text) {
        AlertController.b_2 params = builder.a;
        params.h = text;
        params.i = new CurrentClickListener(value, state);
    }
}
