// Stand-in for AppCompat's AlertDialog under its shrunk name; it is a framework
// android.app.AlertDialog, with getButton exposed under the shrunk name c.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;

public class i_2 extends AlertDialog {

    public i_2(Context context) {
        super(context);
    }

    /** getButton(which), e.g. -1 for the positive button */
    public Button c(int which) {
        // create() does nothing once the dialog exists; it makes the buttons exist before show().
        create();
        return getButton(which);
    }
}
