// Stand-in for AppCompat's AppCompatActivity under its shrunk name, over the framework Activity.
// The app sets its framework android.widget.Toolbar itself through setActionBar.
package b.b.c;

import android.app.Activity;
import android.content.Intent;

public class j_2 extends Activity {

    /** getSupportFragmentManager: a small wrapper over the framework FragmentManager */
    public b.m.d.r q() {
        return new b.m.d.r(getFragmentManager());
    }

    /**
     * startActivityIfNeeded: the host (Robolectric) has no activity task service to ask, so the
     * framework call would start nothing; the app only starts other activities with it, so it is
     * started as startActivityForResult does.
     */
    @Override
    public boolean startActivityIfNeeded(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        return true;
    }
}
