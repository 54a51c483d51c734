/*
 * Callbacks the adapters use to report row taps and long presses with their positions.
 */
package e.a.a.a.listadapters;

import android.view.View;

public interface RowActionListener {
    public void onItemClick(View v, int position);
    public void onItemLongClick(View v, int position);
}
