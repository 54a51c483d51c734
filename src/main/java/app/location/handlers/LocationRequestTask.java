/*
 * Chains a repository lookup by friend id and pin into adding the user's own account to the friend
 * that was found. The result goes to FriendAddedConsumer, and any error goes to
 * FirebaseErrorHandler.
 */
package app.location.handlers;

import android.util.Log;

import app.AppHelpers;
import app.backend.FirestoreRepository;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Looks up a friend by id and pin, and reports success or failure back to the main activity.
 */
public final class LocationRequestTask implements Action {
    public final MainActivity activity;
    public final String friendId;
    public final String pin;

    public LocationRequestTask(MainActivity activity, String friendId, String pin) {
        this.activity = activity;
        this.friendId = friendId;
        this.pin = pin;
    }

    @Override
    public void run() {
        final MainActivity activity = this.activity;

        // Only the friend id is logged; the pin goes to the lookup and is not logged.
        Log.i(activity.logTag, friendId);
        FirestoreRepository.instance
                .lookupFriend(friendId, pin)
                .flatMap(friend -> {

                            // This step runs only after the lookup emits a friend. A lookup error
                            // skips it and goes straight to the error handler.
                            return AppHelpers.addOwnUserTo(friend);
                        }
                )
                .subscribe(new FriendAddedConsumer(activity), new FirebaseErrorHandler(activity), Functions.EMPTY_ACTION);
    }
}
