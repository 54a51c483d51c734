/*
 * Makes the friend at a fixed list position the current friend, saves that choice and logs a
 * friend-changed event. The emitted item is ignored.
 */
package app.location.handlers;

import app.location.sharing.core.LocationEvent;
import app.backend.Analytics;
import app.prefs.model.FriendTokenHolder;
import app.prefs.model.ListItem;
import app.prefs.model.TokenPreference;

import eu.velrevan.mobilenext.whereareyou.activities.FriendsListActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class FriendChangedHandler implements Consumer<ListItem> {
    public final FriendsListActivity activity;
    public final int position;

    public FriendChangedHandler(FriendsListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void accept(ListItem listItem) {
        final FriendsListActivity con = activity;
        final int position = this.position;
        Objects.requireNonNull(con);
        TokenPreference user = FriendTokenHolder.friend;
        // `friends` is the name-sorted list stored by FriendsListUpdater, so the position follows
        // that order, and a position past the end throws. The value is set before save() so that
        // the new token is stored.
        user.setValue(con.friends.get(position).id);
        user.save(con);
        Analytics.INSTANCE.logEvent(LocationEvent.FRIEND_CHANGED);
    }
}
