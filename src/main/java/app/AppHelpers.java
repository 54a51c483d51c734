package app;

import android.app.Activity;
import android.widget.Toolbar;

import androidx.appcompat.app.AlertController;

import app.backend.FailureResetListener;
import app.backend.FirestoreRepository;
import app.backend.FriendAddedListener;
import app.backend.FriendLookupMapper;
import app.backend.LoaderErrorHandler;
import app.backend.PlacesFetchMapper;
import app.dialog.DialogState;
import app.dialog.input.TwoInputDialog;
import app.dialog.input.TwoInputResult;
import app.dialog.listener.CurrentClickListener;
import app.location.sharing.core.PlaceRequestType;
import app.prefs.model.FriendTokenHolder;
import app.prefs.model.ListItem;
import app.prefs.model.OwnTokenHolder;
import app.prefs.model.TokenPreference;

import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The app's own helpers: toolbar set-up, push requests and the add-friend dialogs.
 */
public class AppHelpers {

    /**
     * Makes the layout's toolbar the action bar, with the up arrow when showUp is set.
     */
    public static Toolbar setUpToolbar(Activity activity, Boolean showUp) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.setActionBar(toolbar);
        activity.getActionBar().setDisplayHomeAsUpEnabled(showUp);
        return toolbar;
    }

    /**
     * Sends a push request to the active friend: the body's keys with "type" and "to" are added to
     * the "notifications" collection. Emits true once stored, false when the write fails.
     */
    public static Observable<Boolean> sendPushRequest(PlaceRequestType type, JSONObject body) {
        Map<String, Object> notification = new HashMap<>();
        Iterator<String> keys = body.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            notification.put(key, body.opt(key));
        }
        notification.put("type", type.toString());
        notification.put("to", FriendTokenHolder.friend.id);
        return Observable.create(emitter -> FirestoreRepository.instance.firestore.collection("notifications")
                .add(notification)
                .addOnSuccessListener(reference -> {
                    emitter.onNext(true);
                    emitter.onComplete();
                })
                .addOnFailureListener(new FailureResetListener(emitter)));
    }

    /**
     * Adds the own user to the given user's friends.
     */
    public static Observable<TokenPreference> addOwnUserTo(TokenPreference friend) {
        return FirestoreRepository.instance.addFriend(friend, OwnTokenHolder.own);
    }

    /**
     * Tells the user that the friend now gets the own location.
     */
    public static void showFriendAdded(ListItem item, Activity activity) {
        showDialog(activity, R.string.info, R.string.friend_added);
    }

    /**
     * The add-friend form: the friend's id and pin, looked up and then added.
     */
    public static void showAddFriendForm(Activity activity) {
        TwoInputDialog<TwoInputResult> dialog = new TwoInputDialog<>(activity.getString(R.string.add_friend),
                activity.getLayoutInflater());
        dialog.show(activity.getFragmentManager(), "AddFriend");
        dialog.resultState.current
                .flatMap(PlacesFetchMapper.instance)
                .flatMap(friend -> new FriendLookupMapper(friend).apply(friend))
                .subscribe(new FriendAddedListener(activity), new LoaderErrorHandler(activity), Functions.EMPTY_ACTION);
    }

    /**
     * Tells the user that no user has the given id and pin.
     */
    public static void showAddFriendError(Activity activity) {
        showDialog(activity, R.string.error, R.string.unable_to_add_friend);
    }

    private static void showDialog(Activity activity, int titleId, int messageId) {
        c.d.b.d.n.b_2 builder = new c.d.b.d.n.b_2(activity);
        AlertController.b_2 params = builder.a;
        params.c = android.R.drawable.ic_dialog_alert;
        params.e = activity.getString(titleId);
        params.g = activity.getString(messageId);
        setPositiveButton(null, new DialogState<Boolean>(), builder, activity.getString(R.string.ok));
        builder.a().show();
    }

    /**
     * Adds the positive button, which reports on the state's current channel.
     */
    public static void setPositiveButton(Object value, DialogState state, c.d.b.d.n.b_2 builder, String text) {
        AlertController.b_2 params = builder.a;
        params.h = text;
        params.i = new CurrentClickListener(value, state);
    }
}
