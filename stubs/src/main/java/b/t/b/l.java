// Stand-in for AndroidX's DividerItemDecoration under its shrunk name; it carries no state, and
// the stand-in RecyclerView draws a 1px divider between rows when one is added.
package b.t.b;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class l extends RecyclerView.ItemDecoration {

    public l(Context context, int orientation) {
    }
}
