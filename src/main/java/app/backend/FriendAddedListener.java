/*
 * Handles a successfully added friend: it hides the loader, shows a confirmation in the given
 * activity and logs the analytics event for adding by form.
 */
package app.backend;

import android.app.Activity;

import app.AppHelpers;
import app.location.sharing.core.LocationEvent;
import app.prefs.model.ListItem;

import io.reactivex.rxjava3.functions.Consumer;

public final class FriendAddedListener implements Consumer<ListItem> {

    public final Activity activity;

    public FriendAddedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(ListItem item) {
        LoaderProgressBar.instance.hide();
        AppHelpers.showFriendAdded(item, this.activity);
        Analytics.INSTANCE.logEvent(LocationEvent.FRIEND_ADDED_USING_FORM);
    }
}
