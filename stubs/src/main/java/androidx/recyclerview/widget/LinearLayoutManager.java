// Stand-in for AndroidX's LinearLayoutManager: it only records the orientation (field r, shrunk);
// the stand-in RecyclerView always lays its rows out vertically.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int VERTICAL = 1;

    /** orientation */
    public int r;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.r = orientation;
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    public int getOrientation() {
        return r;
    }
}
