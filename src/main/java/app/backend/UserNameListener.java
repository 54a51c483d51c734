package app.backend;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;

import e.a.a.a.marker.MapMarker;

public final class UserNameListener implements OnSuccessListener {

    public final f.c.a.b.c_2 listener;
    public final MapMarker friend;

    public UserNameListener(f.c.a.b.c_2 taskEmitter, MapMarker mapMarker) {
        this.listener = taskEmitter;
        this.friend = mapMarker;
    }

    @Override
    public final void onSuccess(Object obj) {
        f.c.a.b.c_2 taskEmitter = this.listener;
        MapMarker mapMarker = this.friend;
        String id = ((DocumentReference)obj).getId();
        taskEmitter.d(id);
        mapMarker.title = ((DocumentReference)obj).getId();
    }
}
