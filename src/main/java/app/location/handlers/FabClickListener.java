/*
 * Starts a friend location request when the floating button is clicked. If a friend token is set,
 * it calls `e` on the button and shows a progress snackbar. It then reads the "name" field for the
 * user's own token and passes the first value to PlaceSearchHandler, with ErrorDialogHandler on
 * failure. Without a friend token it shows a no-friends alert instead.
 */
package app.location.handlers;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.AppHelpers;
import app.backend.FirestoreRepository;
import app.dialog.DialogState;
import app.prefs.model.FriendTokenHolder;
import app.prefs.model.OwnTokenHolder;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.Objects;

public final class FabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final MainActivity con = activity;
        Objects.requireNonNull(con);
        if (FriendTokenHolder.friend.hasValue()) {
            final ExtendedFloatingActionButton button = con.fab;
            // Calls `e` on the button with the button's own `t` field and null, before the
            // snackbar appears.
            button.e(button.t, null);
            con.showSnackbar(R.string.friend_location_request, false);
            // take(1) ends the stream after the first name, so later changes to the name do not
            // start more requests.
            FirestoreRepository.instance.findFriendName(OwnTokenHolder.own, "name")
            .take(1L)
                    .subscribe(new PlaceSearchHandler(con), new ErrorDialogHandler(con), Functions.EMPTY_ACTION);
        } else {
            // No friend token: nothing is sent, and the alert tells the user there are no friends.
            final String title = con.getString(R.string.error);
            final String message = con.getString(R.string.no_friends);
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
            builder.a().show();
        }
    }
}
