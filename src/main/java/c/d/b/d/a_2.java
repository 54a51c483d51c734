package c.d.b.d;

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
import app.location.sharing.core.PlaceRequestType;
import app.prefs.model.FriendTokenHolder;
import app.prefs.model.ListItem;
import app.prefs.model.OwnTokenHolder;
import app.prefs.model.TokenPreference;

import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The app's own helpers that the shrinker moved into this class.
 */
public class a_2 {

    /**
     * Makes the layout's toolbar the action bar, with the up arrow when showUp is set.
     */
    public static Toolbar S0(Activity activity, Boolean showUp) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.setActionBar(toolbar);
        activity.getActionBar().setDisplayHomeAsUpEnabled(showUp);
        return toolbar;
    }

    /**
     * Sends a push request to the active friend: the body's keys with "type" and "to" are added to
     * the "notifications" collection. Emits true once stored, false when the write fails.
     */
    public static Observable<Boolean> R0(PlaceRequestType type, JSONObject body) {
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
    public static Observable<TokenPreference> r0(TokenPreference friend) {
        return FirestoreRepository.instance.addFriend(friend, OwnTokenHolder.own);
    }

    /**
     * Tells the user that the friend now gets the own location.
     */
    public static void Y0(ListItem item, Activity activity) {
        showDialog(activity, R.string.info, R.string.friend_added);
    }

    /**
     * The add-friend form: the friend's id and pin, looked up and then added.
     */
    public static void e(Activity activity) {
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
    public static void f(Activity activity) {
        showDialog(activity, R.string.error, R.string.unable_to_add_friend);
    }

    public static void x(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    private static void showDialog(Activity activity, int titleId, int messageId) {
        c.d.b.d.n.b_2 builder = new c.d.b.d.n.b_2(activity);
        AlertController.b_2 params = builder.a;
        params.c = android.R.drawable.ic_dialog_alert;
        params.e = activity.getString(titleId);
        params.g = activity.getString(messageId);
        c.a.b.a.a_2.t(null, new DialogState<Boolean>(), builder, activity.getString(R.string.ok));
        builder.a().show();
    }
}
