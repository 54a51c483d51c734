/*
 * Starts the add-friend flow from a two-field dialog result. It shows the loader and looks up the
 * user, with the first field as the id and the second as the pin.
 */
package app.backend;

import app.prefs.model.TokenPreference;
import app.dialog.input.TwoInputResult;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class PlacesFetchMapper implements Function<TwoInputResult, Observable<TokenPreference>> {

    public static final PlacesFetchMapper instance = new PlacesFetchMapper();

    @Override
    public final Observable<TokenPreference> apply(TwoInputResult twoInputResult) {
        LoaderProgressBar.instance.show();
        return FirestoreRepository.instance.lookupFriend(twoInputResult.first, twoInputResult.second);
    }
}
