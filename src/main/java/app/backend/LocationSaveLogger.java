/*
 * Stateless success callback shared through INSTANCE, which writes one info log line under the
 * FirestoreRepository tag.
 */
package app.backend;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSaveLogger implements OnSuccessListener<Void> {
    public static final LocationSaveLogger INSTANCE = new LocationSaveLogger();

    @Override
    public final void onSuccess(Void result) {
        Log.i("FirestoreRepository", "Location saved");
    }
}
