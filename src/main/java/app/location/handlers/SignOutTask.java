/*
 * Signs the user out. It removes the stored own token from the default shared preferences, then
 * runs a LocationSaver over the shared Google account holder and passes its result to a sign-out
 * dialog consumer.
 */
package app.location.handlers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.backend.GoogleAccountHolder;
import app.backend.LocationSaver;
import app.prefs.model.OwnTokenHolder;
import app.prefs.model.TokenPreference;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;

import java.util.Objects;

public final class SignOutTask implements Action {
    public final MainActivity activity;

    public SignOutTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final MainActivity con = activity;
        Objects.requireNonNull(con);
        TokenPreference own = OwnTokenHolder.own;
        Objects.requireNonNull(own);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(con);
        // The key is the own token's type name. apply() writes in the background, and the removal
        // is queued before the account step starts.
        prefs.edit().remove(own.type.toString()).apply();

        GoogleAccountHolder locationProvider = GoogleAccountHolder.instance;
        LocationSaver guard = new LocationSaver(locationProvider);
        Observable.create(guard).subscribe(new SignOutDialogConsumer(con));
    }
}
