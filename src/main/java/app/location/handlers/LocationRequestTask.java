package app.location.handlers;

import android.util.Log;

import app.AppHelpers;
import app.backend.FirestoreRepository;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Looks up a friend by name and id, and reports success or failure back to the main activity.
 */
public final class LocationRequestTask implements Action {
    public final MainActivity activity;
    public final String userName;
    public final String userId;

    public LocationRequestTask(MainActivity activity, String userName, String userId) {
        this.activity = activity;
        this.userName = userName;
        this.userId = userId;
    }

    @Override
    public void run() {
        final MainActivity activity = this.activity;
        final String userName = this.userName;
        final String userId = this.userId;

        Log.i(activity.logTag, userName);
        FirestoreRepository.instance
                .lookupFriend(userName, userId)
                .flatMap(cable -> {

                            // Each lookup result goes through this mapping before it reaches
                            // FriendAddedConsumer.
                            return AppHelpers.addOwnUserTo(cable);
                        }
                )
                .subscribe(new FriendAddedConsumer(activity), new FirebaseErrorHandler(activity), Functions.EMPTY_ACTION);
    }
}
