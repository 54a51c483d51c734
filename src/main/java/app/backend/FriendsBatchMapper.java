/*
 * Turns a list of friends into a deferred batch write that activates only userRef. Nothing is
 * written until the returned Observable is subscribed.
 */
package app.backend;

import app.prefs.model.ListItem;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public final class FriendsBatchMapper implements Function<ArrayList, Observable<ListItem>> {

    public final FirestoreRepository repository;
    public final ListItem userRef;

    @Override
    public final Observable<ListItem> apply(ArrayList list) {
        FirestoreRepository repository = this.repository;
        ListItem listItem = this.userRef;
        return Observable.create(new BatchWriteTask(repository, list, listItem));
    }

    public FriendsBatchMapper(FirestoreRepository firestoreRepository, ListItem listItem) {
        this.repository = firestoreRepository;
        this.userRef = listItem;
    }
}
