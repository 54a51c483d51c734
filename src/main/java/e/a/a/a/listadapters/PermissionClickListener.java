/*
 * Reports a tap on a permission row or its checkbox to the adapter's listener, then rebinds every
 * row.
 */
package e.a.a.a.listadapters;

import android.view.View;

/**
 * A {@link android.view.View.OnClickListener} derived from PermissionViewHolder's fields.
 */
public final class PermissionClickListener implements View.OnClickListener {

    private final PermissionAdapter.PermissionViewHolder permissionHolder;

    public PermissionClickListener(PermissionAdapter.PermissionViewHolder permissionHolder) {
        this.permissionHolder = permissionHolder;
    }

    @Override
    public final void onClick(View v) {
        if (permissionHolder.adapter.listener != null) {
            permissionHolder.adapter.listener.onItemClick(v, permissionHolder.getAdapterPosition());
        }
        // Rebinding resets each checkbox from its PermissionInfo, so what shows is the granted
        // state after the listener ran.
        permissionHolder.adapter.notifyDataSetChanged();
    }
}
