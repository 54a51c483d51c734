/*
 * Handles a failed friend location request: it hides the shared loading bar and shows an alert
 * saying that the request failed. PlaceSearchHandler and FabClickListener pass it as their error
 * callback.
 */
package app.location.handlers;

import android.app.Activity;

import androidx.appcompat.app.AlertController;

import app.AppHelpers;
import app.backend.LoaderProgressBar;
import app.dialog.DialogState;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class ErrorDialogHandler implements Consumer<Throwable> {
    public final MainActivity activity;

    public ErrorDialogHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        final Activity con = activity;
        Objects.requireNonNull(con);
        // The bar is hidden first so that it does not keep spinning behind the dialog, since the
        // success path is never reached after a failure.
        LoaderProgressBar.instance.hide();
        final String title = con.getString(R.string.error);
        final String message = con.getString(R.string.friend_location_request_failed);
        final String ok = con.getString(R.string.ok);
        DialogState state = new DialogState<Boolean>();
        final c.d.b.d.n.b_2 builder = new c.d.b.d.n.b_2(con);
        final AlertController.b_2 params = builder.a;
        params.c = android.R.drawable.ic_dialog_alert;
        params.e = title;
        params.g = message;
        if (ok != null) {
            AppHelpers.setPositiveButton(null, state, builder, ok);
        }
        // The dialog is built and shown in one step, and the throwable itself is never shown to
        // the user.
        builder.a().show();
    }
}
