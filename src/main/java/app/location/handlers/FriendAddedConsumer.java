/*
 * Handles a friend added through an incoming intent on the main activity. It first records the
 * FRIEND_ADDED_USING_INTEND analytics event and then has AppHelpers show the added friend in that
 * activity.
 */
package app.location.handlers;

import app.AppHelpers;
import app.location.sharing.core.LocationEvent;
import app.backend.Analytics;
import app.prefs.model.ListItem;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class FriendAddedConsumer implements Consumer<ListItem> {
   public final MainActivity activity;

   @Override
   public final void accept(ListItem friend) {
      Analytics.INSTANCE.logEvent(LocationEvent.FRIEND_ADDED_USING_INTEND);
      AppHelpers.showFriendAdded(friend, this.activity);
   }

   public FriendAddedConsumer(MainActivity activity) {
      this.activity = activity;
   }
}
