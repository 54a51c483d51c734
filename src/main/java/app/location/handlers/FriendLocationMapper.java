package app.location.handlers;

import app.backend.FirestoreRepository;
import app.prefs.model.ListItem;
import app.prefs.model.TokenPreference;

/**
 * Maps a token to the stream of that user's profile (name and pin) loaded from Firestore.
 */
public final class FriendLocationMapper implements f.c.a.e.f_2<TokenPreference, f.c.a.b.b_2<ListItem>> {
   public static final FriendLocationMapper INSTANCE = new FriendLocationMapper();

   @Override
   public final f.c.a.b.b_2<ListItem> a(TokenPreference friend) {
      FirestoreRepository repository = FirestoreRepository.instance;
      return repository.loadUser(friend);
   }
}
