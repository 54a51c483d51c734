/*
 * Copies each active saved friend into the shared friend token. For each one it sets the token's
 * name, builds a UserUpdater Observable for the "name" field, sets the token's value to the
 * friend's id and saves it with the activity. Because the token is shared, with several active
 * friends the last one in list order is what remains stored.
 */
package app.location.handlers;

import app.backend.FirestoreRepository;
import app.backend.UserUpdater;
import app.prefs.model.FriendTokenHolder;
import app.prefs.model.ListItem;
import app.prefs.model.TokenPreference;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class SavedFriendsConsumer implements Consumer<ArrayList<ListItem>> {
   public final MainActivity activity;

   @Override
   public final void accept(ArrayList<ListItem> savedFriends) {
      for (ListItem friend : savedFriends) {
         if (friend.active) {
            TokenPreference friendToken = FriendTokenHolder.friend;
            String name = friendToken.name = friend.name;
            FirestoreRepository repository = FirestoreRepository.instance;
            Observable.create(new UserUpdater(repository, "name", name, friendToken));
            friendToken.setValue(friend.id);
            // The token is saved once per active friend, and inactive entries leave it untouched.
            friendToken.save(this.activity);
         }
      }

   }

   public SavedFriendsConsumer(MainActivity activity) {
      this.activity = activity;
   }
}
