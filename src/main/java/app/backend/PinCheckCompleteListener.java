package app.backend;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

import app.prefs.model.TokenPreference;
import app.prefs.model.Scope2;

public final class PinCheckCompleteListener implements OnCompleteListener {

    public final String pin;
    public final String friendId;
    public final f.c.a.b.c_2 listener;

    public PinCheckCompleteListener(String str, String str2, f.c.a.b.c_2 taskEmitter) {
        this.pin = str;
        this.friendId = str2;
        this.listener = taskEmitter;
    }

    @Override
    public final void onComplete(Task task) {
        String str = this.pin;
        String str2 = this.friendId;
        f.c.a.b.c_2 taskEmitter = this.listener;
        TokenPreference tokenPreferences = new TokenPreference(Scope2.FRIEND);

        try {
            // the user document has to exist and, when a pin is given, carry the same pin
            if (((DocumentSnapshot) task.getResult()).exists()
                    && (str == null || ((DocumentSnapshot) task.getResult()).getString("pin").equals(str))) {
                tokenPreferences.setValue(str2);
                taskEmitter.d(tokenPreferences);
            }else{
                Exception exception= new Exception();
                taskEmitter.c(exception);
            }
        } catch (Exception exception) {
            taskEmitter.c(exception);
        }
        taskEmitter.b();
    }
}
