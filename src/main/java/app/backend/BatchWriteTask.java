/*
 * Makes exactly one friend active in a single atomic Firestore batch. Every listed friend gets
 * isActive false, and the one whose id matches userRef then gets true. BatchCommitListener handles
 * a successful commit and FailureForwarder handles a failed one.
 */
package app.backend;

import com.google.firebase.firestore.WriteBatch;

import app.prefs.model.ListItem;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Iterator;

public final class BatchWriteTask implements ObservableOnSubscribe {

    public final FirestoreRepository repository;
    public final ArrayList friends;
    public final ListItem userRef;

    public BatchWriteTask(FirestoreRepository firestoreRepository, ArrayList arrayList, ListItem listItem) {
        this.repository = firestoreRepository;
        this.friends = arrayList;
        this.userRef = listItem;
    }

    @Override
    public final void subscribe(ObservableEmitter taskEmitter) {
        WriteBatch batch = this.repository.firestore.batch();
        Iterator it = this.friends.iterator();
        while (it.hasNext()) {
            ListItem listItem = (ListItem)it.next();
            // Each friend is cleared first, and a later update to the same document in the same
            // batch wins. For ids [a, b] with userRef b, a ends false and b ends true. If no id
            // matches, every friend ends inactive. An empty list commits nothing and still emits
            // userRef on success.
            batch.update(this.repository.friendsRef.document(listItem.id), "isActive", false);
            // only the chosen friend ends up active
            if (listItem.id.equals(this.userRef.id)) {
                batch.update(this.repository.friendsRef.document(listItem.id), "isActive", true);
            }
        }
        batch.commit()
                .addOnCompleteListener(new BatchCommitListener(taskEmitter, this.userRef))
                .addOnFailureListener(new FailureForwarder(taskEmitter));
    }
}
