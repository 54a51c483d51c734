package app.backend;

import com.google.android.gms.tasks.OnSuccessListener;

import app.prefs.model.TokenPreference;

public final class FriendWriteSuccessListener implements OnSuccessListener<Void> {

    public final f.c.a.b.c_2 listener;
    public final TokenPreference friendRef;

    public FriendWriteSuccessListener(f.c.a.b.c_2 taskEmitter, TokenPreference tokenPreference) {
        this.listener = taskEmitter;
        this.friendRef = tokenPreference;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        this.listener.d(this.friendRef);
    }
}
