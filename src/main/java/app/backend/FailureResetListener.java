package app.backend;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureResetListener implements OnFailureListener {

    public final f.c.a.b.c_2 listener;

    public FailureResetListener(f.c.a.b.c_2 taskEmitter) {
        this.listener = taskEmitter;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.listener.d(Boolean.valueOf(false));
        this.listener.b();
    }
}
