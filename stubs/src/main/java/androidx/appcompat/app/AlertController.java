// Stand-in for AppCompat's AlertController, kept only as the holder of its parameter class
// (AlertParams, shrunk to b_2) that the app fills in before a Material builder builds the dialog.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    /** AlertParams: the values a builder hands to the dialog it builds. */
    public static class b_2 {
        /** icon resource id, 0 for none */
        public int c;
        /** title */
        public CharSequence e;
        /** message */
        public CharSequence g;
        /** positive button text */
        public CharSequence h;
        /** positive button listener */
        public DialogInterface.OnClickListener i;
        /** negative button text */
        public CharSequence j;
        /** negative button listener */
        public DialogInterface.OnClickListener k;
        /** custom content view */
        public View o;

        public b_2() {
        }
    }
}
