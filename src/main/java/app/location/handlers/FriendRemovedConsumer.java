/*
 * Handles a friend removal. When the item has an id, it records FRIEND_REMOVED and calls d() on
 * the friendsRef child named by that id. Items with a null id are skipped without logging.
 */
package app.location.handlers;

import app.location.sharing.core.LocationEvent;
import app.backend.Analytics;
import app.backend.FirestoreRepository;
import app.prefs.model.ListItem;

import io.reactivex.rxjava3.functions.Consumer;

public final class FriendRemovedConsumer implements Consumer<ListItem> {
   public final FirestoreRepository repository;

   @Override
   public final void accept(ListItem it) {
      if (it.id != null) {
         Analytics.INSTANCE.logEvent(LocationEvent.FRIEND_REMOVED);
         this.repository.friendsRef.b(it.id).d();
      }

   }

   public FriendRemovedConsumer(FirestoreRepository repository) {
      this.repository = repository;
   }
}
