package app.location.handlers;

import app.backend.FirestoreRepository;
import app.prefs.model.ListItem;
import app.prefs.model.TokenPreference;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a token to the stream of that user's profile (name and pin) loaded from Firestore.
 */
public final class FriendLocationMapper implements Function<TokenPreference, Observable<ListItem>> {
   public static final FriendLocationMapper INSTANCE = new FriendLocationMapper();

   @Override
   public final Observable<ListItem> apply(TokenPreference friend) {
      FirestoreRepository repository = FirestoreRepository.instance;
      return repository.loadUser(friend);
   }
}
