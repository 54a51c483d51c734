/*
 * Reports the id of a newly added place document. It emits that id and then stores it as the
 * marker's title.
 */
package app.backend;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;

import e.a.a.a.marker.MapMarker;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class UserNameListener implements OnSuccessListener {

    public final ObservableEmitter listener;
    public final MapMarker friend;

    public UserNameListener(ObservableEmitter taskEmitter, MapMarker mapMarker) {
        this.listener = taskEmitter;
        this.friend = mapMarker;
    }

    @Override
    public final void onSuccess(Object obj) {
        ObservableEmitter taskEmitter = this.listener;
        MapMarker mapMarker = this.friend;
        // The success result is the DocumentReference that add returns, and getId gives its
        // generated id. The title is set after the emission, so a subscriber that reacts
        // synchronously still sees the old title.
        String id = ((DocumentReference)obj).getId();
        taskEmitter.onNext(id);
        mapMarker.title = ((DocumentReference)obj).getId();
    }
}
