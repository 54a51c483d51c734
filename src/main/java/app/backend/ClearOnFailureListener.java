package app.backend;

import com.google.android.gms.tasks.OnFailureListener;

public final class ClearOnFailureListener implements OnFailureListener {

    public final f.c.a.b.c_2 listener;

    public ClearOnFailureListener(f.c.a.b.c_2 taskEmitter) {
        this.listener = taskEmitter;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.listener.c(exception);
    }
}
