package app.backend;

import app.prefs.model.ItemStore;
import app.prefs.model.StoreHolder;
import app.prefs.model.TokenPreference;

public final class DelayedFetchMapper implements f.c.a.e.f_2 {

    public final TokenPreference friendRef;

    @Override
    public final Object a(Object listItem) {
        FirestoreRepository repository = FirestoreRepository.instance;
        ItemStore store = StoreHolder.store;
        return store.liveItems.o(1L).n(new FriendsBatchMapper(repository, this.friendRef));
    }

    public DelayedFetchMapper(TokenPreference friendRef) {
        this.friendRef = friendRef;
    }
}
