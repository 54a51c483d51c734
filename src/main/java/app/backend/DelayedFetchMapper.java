/*
 * Maps any incoming value to a one-shot read of the current item list from the shared store. That
 * list then feeds a batch that makes friendRef the active friend.
 */
package app.backend;

import app.prefs.model.ItemStore;
import app.prefs.model.StoreHolder;
import app.prefs.model.TokenPreference;

import io.reactivex.rxjava3.functions.Function;

public final class DelayedFetchMapper implements Function {

    public final TokenPreference friendRef;

    @Override
    public final Object apply(Object listItem) {
        FirestoreRepository repository = FirestoreRepository.instance;
        ItemStore store = StoreHolder.store;
        // take(1) uses only the first list emitted, so later store updates trigger no further
        // batch writes.
        return store.liveItems.take(1L).flatMap(new FriendsBatchMapper(repository, this.friendRef));
    }

    public DelayedFetchMapper(TokenPreference friendRef) {
        this.friendRef = friendRef;
    }
}
