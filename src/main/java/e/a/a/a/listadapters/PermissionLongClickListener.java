/*
 * Reports a long press on a permission row or its checkbox to the adapter's listener, when one is
 * set.
 */
package e.a.a.a.listadapters;

import android.view.View;

/**
 * A {@link android.view.View.OnLongClickListener} derived from PermissionViewHolder's fields.
 */
public final class PermissionLongClickListener implements View.OnLongClickListener {

    private final PermissionAdapter.PermissionViewHolder permissionHolder;

    public PermissionLongClickListener(PermissionAdapter.PermissionViewHolder permissionHolder) {
        this.permissionHolder = permissionHolder;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (permissionHolder.adapter.listener != null) {
            permissionHolder.adapter.listener.onItemLongClick(v, permissionHolder.getAdapterPosition());
        }
        // Returning true consumes the long press, so no click and no rebind follow.
        return true;
    }
}
