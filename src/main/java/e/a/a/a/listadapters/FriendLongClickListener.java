/*
 * Passes a long press on a friend row or its radio button to the adapter's listener, if one is
 * set; the selection is left unchanged.
 */
package e.a.a.a.listadapters;

import android.view.View;

/**
 * A {@link android.view.View.OnLongClickListener} derived from FriendViewHolder's fields.
 */
public final class FriendLongClickListener implements View.OnLongClickListener {

    private final FriendAdapter.FriendViewHolder friendHolder;

    public FriendLongClickListener(FriendAdapter.FriendViewHolder friendHolder) {
        this.friendHolder = friendHolder;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (friendHolder.adapter.listener != null) {
            friendHolder.adapter.listener.onItemLongClick(v, friendHolder.getAdapterPosition());
        }
        // True marks the long press as handled, so no click follows it.
        return true;
    }
}
