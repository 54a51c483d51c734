/*
 * Gives one shared access point to Firestore for the signed-in user's data, holding the database
 * handle and references to that user's places and friends collections. Most operations wrap a task
 * object in Observable.create, so no Firestore work starts until something subscribes. initRefs
 * must run after OwnTokenHolder.own has its id and before anything uses placesRef or friendsRef.
 */
package app.backend;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import app.prefs.model.ListItem;
import app.prefs.model.OwnTokenHolder;
import app.prefs.model.TokenPreference;
import e.a.a.a.marker.LocationRecord;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

public class FirestoreRepository {

    /**
     * Points to users/<own id>/friends and stays null until initRefs runs.
     */
    public CollectionReference friendsRef;



    public CollectionReference placesRef;

    public FirebaseFirestore firestore;

    public static final FirestoreRepository instance = new FirestoreRepository();

    public FirestoreRepository() {
        firestore=FirebaseFirestore.getInstance();
    }

    /**
     * Both references are built from the own id at call time, so they don't follow later changes
     * to that id.
     */
    public void initRefs() {
        System.out.println(OwnTokenHolder.own.id);
        placesRef = firestore.collection("users").document(OwnTokenHolder.own.id).collection("places");
        friendsRef = firestore.collection("users").document(OwnTokenHolder.own.id).collection("friends");
    }

    public Observable<TokenPreference> lookupFriend(String userId, String pin) {
        return Observable.create(new FriendLookupTask(this, userId, pin));
    }

    public void saveLocation(LocationRecord locationRecord) {
        System.out.println("Location " + locationRecord.toString());
        // Invalid records are skipped without notice. A valid record overwrites lastKnownLocation
        // on the own user document, and failures are only printed.
        if (locationRecord.getValid()) {
            System.out.println("Location save " + locationRecord.toString() + "id " + OwnTokenHolder.own.id);
            DocumentReference documentReference = firestore.collection("users").document(OwnTokenHolder.own.id);
            Task<Void> task = documentReference.update("lastKnownLocation", locationRecord);
            task.addOnSuccessListener(LocationSaveLogger.INSTANCE).addOnFailureListener(LocationSaveFailureListener.instance);
        }
    }

    public Observable<String> findFriendName(TokenPreference tokenPreference, String orNull) {
        return Observable.create(new NameListener(this, tokenPreference, orNull));
    }

    public Observable<TokenPreference>  addFriend(TokenPreference friendRef, TokenPreference userRef) {
        // The entry stores the requesting user's id and starts inactive. BatchWriteTask later sets
        // isActive across all friends.
        HashMap hashMap = new HashMap();
        hashMap.put("id", userRef.id);
        hashMap.put("isActive", false);
        return Observable.create(new AddFriendTask(this, friendRef, userRef, hashMap));
    }

    public Observable<ListItem> loadUser(ListItem own) {
        return Observable.create(new ProfileWriter(this, own));
    }
}
