/*
 * Opens the add-friend form for the friends list activity when its view is clicked. The clicked
 * view itself is not used.
 */
package app.location.handlers;

import app.AppHelpers;

import android.view.View;

import eu.velrevan.mobilenext.whereareyou.activities.FriendsListActivity;

import java.util.Objects;

public final class FriendsListClickListener implements View.OnClickListener {
    public final FriendsListActivity activity;

    public FriendsListClickListener(FriendsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final FriendsListActivity con = activity;
        Objects.requireNonNull(con);
        AppHelpers.showAddFriendForm(con);
    }
}
