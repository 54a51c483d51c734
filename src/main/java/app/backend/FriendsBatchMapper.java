package app.backend;

import app.prefs.model.ListItem;

import java.util.ArrayList;

public final class FriendsBatchMapper implements f.c.a.e.f_2<ArrayList, f.c.a.b.b_2<ListItem>> {

    public final FirestoreRepository repository;
    public final ListItem userRef;

    @Override
    public final f.c.a.b.b_2<ListItem> a(ArrayList list) {
        FirestoreRepository repository = this.repository;
        ListItem listItem = this.userRef;
        return f.c.a.b.b_2.h(new BatchWriteTask(repository, list, listItem));
    }

    public FriendsBatchMapper(FirestoreRepository firestoreRepository, ListItem listItem) {
        this.repository = firestoreRepository;
        this.userRef = listItem;
    }
}
