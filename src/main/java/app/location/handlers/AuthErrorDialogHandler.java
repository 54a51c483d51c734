/*
 * Shows a modal alert when an observed stream fails, telling the user that the friend location
 * request failed. The throwable is ignored. The dialog is built from the activity's string
 * resources and shown at once, with one positive button.
 */
package app.location.handlers;

import android.app.Activity;

import androidx.appcompat.app.AlertController;

import app.AppHelpers;
import app.dialog.DialogState;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.functions.Consumer;

public final class AuthErrorDialogHandler implements Consumer<Throwable> {
    public final MainActivity activity;

    public AuthErrorDialogHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        final Activity con = activity;
        final String title = con.getString(R.string.error);
        final String message = con.getString(R.string.friend_location_request_failed);
        final String ok = con.getString(R.string.ok);
        // A new state is made for each dialog and passed to the positive-button helper along with
        // the builder.
        DialogState state = new DialogState<Boolean>();
        final c.d.b.d.n.b_2 builder = new c.d.b.d.n.b_2(con);
        final AlertController.b_2 params = builder.a;
        params.c = android.R.drawable.ic_dialog_alert;
        params.e = title;
        params.g = message;
        if (ok != null) {
            AppHelpers.setPositiveButton(null, state, builder, ok);
        }
        // The builder's `a()` is called and its result shown right away, so each error opens its
        // own alert.
        builder.a().show();
    }
}
