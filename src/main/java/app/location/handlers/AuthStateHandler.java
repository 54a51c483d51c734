/*
 * Reacts to the sign-in result on the main activity. When signed in, it wires up the map callback,
 * the location provider, the saved friend token and the drawer header, and subscribes the header
 * to the user's own info. On API 23 and above it also opens the system request to ignore battery
 * optimizations for this app. When not signed in, it only shows an authentication error alert.
 */
package app.location.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.navigation.NavigationView;

import app.AppHelpers;
import app.dialog.DialogState;
import app.prefs.model.FriendTokenHolder;
import app.prefs.model.OwnTokenHolder;
import app.prefs.model.TokenPreference;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class AuthStateHandler implements Consumer<Boolean> {

    public final MainActivity activity;
    public final NavigationView navigationView;

    public AuthStateHandler(MainActivity activity, NavigationView navigationView) {
        this.activity = activity;
        this.navigationView = navigationView;
    }

    @Override
    public void accept(Boolean isSignedIn) {
        final MainActivity con = activity;
        final NavigationView navigationView = this.navigationView;
        Log.i(con.logTag, "is signed in? " + isSignedIn);
        // Unboxing the Boolean means a null value throws here instead of taking either branch.
        if (isSignedIn) {
            // request the map asynchronously; the activity is the ready callback
            SupportMapFragment mapFragment = (SupportMapFragment) con.q().a(R.id.map);
            // Throws if the layout has no fragment under the map id, before any wiring is done.
            Objects.requireNonNull(mapFragment);
            c.d.b.c.c.a_2.h("getMapAsync must be called on the main thread.");
            SupportMapFragment.b_2 fragmentDelegate = mapFragment.V;
            c.d.b.c.f.c_2 lifecycleDelegate = fragmentDelegate.a;
            // With a delegate present, the activity is registered at once through the remote `k4`
            // call; otherwise it is added to `h` on the fragment delegate.
            if (lifecycleDelegate != null) {
                SupportMapFragment.a_2 mapDelegate = (SupportMapFragment.a_2) lifecycleDelegate;
                try {
                    mapDelegate.b.k4(new c.d.b.c.j.i_2(con));
                } catch (RemoteException e) {
                    throw new c.d.b.c.j.g.g_2(e);
                }
            } else {
                fragmentDelegate.h.add(con);
            }
            con.locationProvider = new c.d.b.c.i.a_2(con);
            // Loads the friend token with the activity as its context.
            TokenPreference fTokenHolder = FriendTokenHolder.friend;
            fTokenHolder.load(con);

            // The first child of the drawer's header container gets the long-click handler and,
            // further down, the own-user info.
            View header = navigationView.h.c.getChildAt(0);
            header.setOnLongClickListener(new ActivityLongClickListener(con));

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // The data URI names this app's package, in the form package:<package name>.
                intent.setData(Uri.parse("package:" + con.getPackageName()));
                con.startActivity(intent);
            }

            // The own token's observers stream is flat-mapped through FriendLocationMapper, and
            // MyInfoConsumer writes each result into the header.
            TokenPreference own = OwnTokenHolder.own;
            // The header shows the user's own info each time the own token emits, until the
            // activity is destroyed.
            con.subscriptions.add(own.observers
                    .flatMap(FriendLocationMapper.INSTANCE)
                    .subscribe(new MyInfoConsumer(header)));
        } else {
            // Not signed in: the same alert layout as the other error handlers is used, with the
            // authentication error message.
            final String title = con.getString(R.string.error);
            final String message = con.getString(R.string.error_firebase_auth);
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
