package app.location.handlers;

import app.backend.FirestoreRepository;
import e.a.a.a.marker.LocationRecord;
import app.prefs.model.TokenPreference;

/**
 * Maps a friend's token to the stream of that user's location record loaded from Firestore.
 */
public final class FriendLocationMapper implements f.c.a.e.f_2<TokenPreference, f.c.a.b.b_2<LocationRecord>> {
   public static final FriendLocationMapper INSTANCE = new FriendLocationMapper();

   @Override
   public final f.c.a.b.b_2<LocationRecord> a(TokenPreference friend) {
      FirestoreRepository repository = FirestoreRepository.instance;
      return repository.loadUser(friend);
   }
}
