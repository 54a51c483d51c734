// Stand-in for AndroidX's ActivityCompat under its shrunk name, over Activity.requestPermissions.
package b.h.b;

import android.app.Activity;

public class a_2 {

    /** requestPermissions */
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
