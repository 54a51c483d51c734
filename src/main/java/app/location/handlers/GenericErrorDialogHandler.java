/*
 * Shows a generic error alert for any emitted value and ignores the value itself. The same error
 * string serves as both title and message, with the system alert icon and one positive button.
 */
package app.location.handlers;

import android.app.Activity;

import androidx.appcompat.app.AlertController;

import app.AppHelpers;
import app.dialog.DialogState;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.functions.Consumer;

public final class GenericErrorDialogHandler implements Consumer<Object> {
    public final MainActivity activity;

    public GenericErrorDialogHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        final Activity con = activity;
        final String title = con.getString(R.string.error);
        final String message = con.getString(R.string.error);
        final String ok = con.getString(R.string.ok);
        // A new state is made for each dialog and handed to the positive-button helper.
        DialogState state = new DialogState<Boolean>();
        final c.d.b.d.n.b_2 builder = new c.d.b.d.n.b_2(con);
        final AlertController.b_2 params = builder.a;
        params.c = android.R.drawable.ic_dialog_alert;
        params.e = title;
        params.g = message;
        // The button is added only when the label string is non-null.
        if (ok != null) {
            AppHelpers.setPositiveButton(null, state, builder, ok);
        }
        builder.a().show();
    }
}
