/*
 * Decides whether a user lookup succeeds. If the document exists and its pin matches, or no pin
 * was given, it emits a friend-scoped token holding the id; otherwise it emits an error.
 */
package app.backend;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

import app.prefs.model.TokenPreference;
import app.prefs.model.TokenScope;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class PinCheckCompleteListener implements OnCompleteListener {

    public final String pin;
    public final String friendId;
    public final ObservableEmitter listener;

    public PinCheckCompleteListener(String pin, String friendId, ObservableEmitter taskEmitter) {
        this.pin = pin;
        this.friendId = friendId;
        this.listener = taskEmitter;
    }

    @Override
    public final void onComplete(Task task) {
        ObservableEmitter taskEmitter = this.listener;
        // A fresh FRIEND-scoped token is built for each result.
        TokenPreference tokenPreferences = new TokenPreference(TokenScope.FRIEND);

        try {
            // the user document has to exist and, when a pin is given, carry the same pin
            if (((DocumentSnapshot) task.getResult()).exists()
                    && (pin == null || ((DocumentSnapshot) task.getResult()).getString("pin").equals(pin))) {
                tokenPreferences.setValue(friendId);
                taskEmitter.onNext(tokenPreferences);
            }else{
                Exception exception= new Exception();
                taskEmitter.onError(exception);
            }
        } catch (Exception exception) {
            taskEmitter.onError(exception);
        }
        // Runs on every path. After onError the emitter has already terminated, so the call then
        // has no effect.
        taskEmitter.onComplete();
    }
}
