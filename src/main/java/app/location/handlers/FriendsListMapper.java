/*
 * Turns a list of friend items into one stream of loaded users, loading each item from the
 * repository.
 */
package app.location.handlers;

import app.backend.EmptyFriendsTask;
import app.backend.FirestoreRepository;
import app.prefs.model.ListItem;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class FriendsListMapper implements Function<ArrayList<ListItem>, Observable> {
    public static final FriendsListMapper INSTANCE = new FriendsListMapper();

    @Override
    public Observable apply(ArrayList<ListItem> listItems) {
        final FirestoreRepository repository = FirestoreRepository.instance;
        Objects.requireNonNull(repository);
        List<Observable<?>> friends = new ArrayList<>();
        for (ListItem item : listItems) {
            friends.add(repository.loadUser(item));
        }
        // combineLatest over no sources completes without emitting, so an empty list uses
        // EmptyFriendsTask instead. With items, for example three, a three-element list is emitted
        // once all three have loaded, and again whenever any of them reloads.
        final Observable list = listItems.size() > 0
                ? Observable.combineLatest(friends, Arrays::asList)
                : Observable.create(EmptyFriendsTask.instance);
        return list;
    }
}
