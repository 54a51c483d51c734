/*
 * Chains a successful lookup into writing a friend entry. The value passed to apply is ignored,
 * and the friendRef given at construction is paired with the own user.
 */
package app.backend;

import app.prefs.model.OwnTokenHolder;
import app.prefs.model.TokenPreference;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class FriendLookupMapper implements Function<TokenPreference, Observable<TokenPreference>> {

    public final TokenPreference friendRef;

    @Override
    public final Observable<TokenPreference> apply(TokenPreference tokenPreference) {
        return FirestoreRepository.instance.addFriend(this.friendRef, OwnTokenHolder.own);
    }

    public FriendLookupMapper(TokenPreference tokenPreference) {
        this.friendRef = tokenPreference;
    }
}
