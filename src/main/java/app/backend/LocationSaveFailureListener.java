/*
 * Shared failure callback for location saves. It only prints the exception, so no caller is told
 * of the failure.
 */
package app.backend;

import com.google.android.gms.tasks.OnFailureListener;

public final class LocationSaveFailureListener implements OnFailureListener {

    public static final LocationSaveFailureListener instance = new LocationSaveFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        System.out.println("Location save failed" + exception);
    }
}
