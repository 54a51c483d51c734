package app.backend;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.prefs.model.ListItem;

public final class BatchCommitListener implements OnCompleteListener<Void> {
    public final f.c.a.b.c_2 listener;
    public final ListItem userRef;

    public BatchCommitListener(f.c.a.b.c_2 singleEmitter, ListItem listItem) {
        this.listener = singleEmitter;
        this.userRef = listItem;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        f.c.a.b.c_2 singleEmitter = listener;
        // A failed commit is passed on by the failure listener.
        if (!task.isSuccessful()) {
            return;
        }
        singleEmitter.d(userRef);
        singleEmitter.b();
    }
}
