package app.backend;

import app.prefs.model.OwnTokenHolder;
import app.prefs.model.TokenPreference;

public final class FriendLookupMapper implements f.c.a.e.f_2<TokenPreference, f.c.a.b.b_2<TokenPreference>> {

    public final TokenPreference friendRef;

    @Override
    public final f.c.a.b.b_2<TokenPreference> a(TokenPreference tokenPreference) {
        return FirestoreRepository.instance.addFriend(this.friendRef, OwnTokenHolder.own);
    }

    public FriendLookupMapper(TokenPreference tokenPreference) {
        this.friendRef = tokenPreference;
    }
}
