/*
 * Handles a tap on a friend row or its radio button: it tells the adapter's listener, then selects
 * that row.
 */
package e.a.a.a.listadapters;

import android.view.View;

/**
 * A {@link android.view.View.OnClickListener} derived from FriendViewHolder's fields.
 */
public final class FriendClickListener implements View.OnClickListener {

    private final FriendAdapter.FriendViewHolder friendHolder;

    public FriendClickListener(FriendAdapter.FriendViewHolder friendHolder) {
        this.friendHolder = friendHolder;
    }

    @Override
    public final void onClick(View v) {
        if (friendHolder.adapter.listener != null) {
            friendHolder.adapter.listener.onItemClick(v, friendHolder.getAdapterPosition());
        }
        // Updated after the listener call, so the listener still sees the previous selection;
        // notifyDataSetChanged then rebinds all rows to move the check.
        friendHolder.adapter.selectedPosition = friendHolder.getAdapterPosition();
        friendHolder.adapter.notifyDataSetChanged();
    }
}
