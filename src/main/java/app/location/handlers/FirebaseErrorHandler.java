/*
 * Error callback for the add-friend flow. Whatever the throwable, it hands the main activity to
 * the shared add-friend error display.
 */
package app.location.handlers;

import app.AppHelpers;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class FirebaseErrorHandler implements Consumer<Throwable> {
    public final MainActivity activity;

    public FirebaseErrorHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        AppHelpers.showAddFriendError(activity);
    }
}
