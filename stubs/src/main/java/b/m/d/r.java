// Stand-in for AndroidX's FragmentManager under a shrunk name, over the framework
// android.app.FragmentManager of the activity.
package b.m.d;

import android.app.Fragment;
import android.app.FragmentManager;

public class r {
    public final FragmentManager manager;

    public r(FragmentManager manager) {
        this.manager = manager;
    }

    /** findFragmentById */
    public Fragment a(int id) {
        return manager.findFragmentById(id);
    }
}
