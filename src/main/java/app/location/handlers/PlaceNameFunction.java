/*
 * Maps a token preference to the repository's stream for that token's "name" field.
 * FabClickListener makes the same lookup for the own token.
 */
package app.location.handlers;

import app.backend.FirestoreRepository;
import app.prefs.model.TokenPreference;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class PlaceNameFunction implements Function<TokenPreference, Observable<String>> {
    public static final PlaceNameFunction INSTANCE = new PlaceNameFunction();

    @Override
    public Observable<String> apply(TokenPreference key) {
        return FirestoreRepository.instance.findFriendName(key, "name");
    }
}
