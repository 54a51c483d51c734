package app.backend;

import app.prefs.model.TokenPreference;
import app.dialog.input.TwoInputResult;

public final class PlacesFetchMapper implements f.c.a.e.f_2<TwoInputResult, f.c.a.b.b_2<TokenPreference>> {

    public static final PlacesFetchMapper instance = new PlacesFetchMapper();

    @Override
    public final f.c.a.b.b_2<TokenPreference> a(TwoInputResult twoInputResult) {
        LoaderProgressBar.instance.show();
        return FirestoreRepository.instance.lookupFriend(twoInputResult.first, twoInputResult.second);
    }
}
