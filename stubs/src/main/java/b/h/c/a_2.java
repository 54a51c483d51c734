// Stand-in for AndroidX's ContextCompat under its shrunk name, over Context.checkSelfPermission.
package b.h.c;

import android.content.Context;

public class a_2 {

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
