// Stand-in for AppCompat's AppCompatActivity under its shrunk name, over the framework Activity.
// The app sets its framework android.widget.Toolbar itself through setActionBar.
package b.b.c;

import android.app.Activity;

public class j_2 extends Activity {

    /** getSupportFragmentManager: a small wrapper over the framework FragmentManager */
    public b.m.d.r q() {
        return new b.m.d.r(getFragmentManager());
    }
}
