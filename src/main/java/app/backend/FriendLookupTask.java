package app.backend;

import com.google.firebase.firestore.DocumentReference;

public final class FriendLookupTask implements f.c.a.b.d_2 {

    public final FirestoreRepository repository;
    public final String userId;
    public final String friendId;

    public FriendLookupTask(FirestoreRepository repository, String str, String str2) {
        this.repository = repository;
        this.userId = str;
        this.friendId = str2;
    }

    @Override
    public final void a(f.c.a.b.c_2 singleEmitter) {
        DocumentReference document = this.repository.firestore.collection("users").document(this.userId);
        document.get().addOnCompleteListener(new PinCheckCompleteListener(this.friendId, this.userId, singleEmitter));
    }
}
