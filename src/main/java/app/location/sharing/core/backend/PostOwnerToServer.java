/*
 * Error handler that recovers from a missing own-user document by writing a new one under the own
 * user's id, holding the given name and a random pin.
 */
package app.location.sharing.core.backend;

import io.reactivex.rxjava3.functions.Consumer;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import app.backend.FirestoreRepository;
import app.prefs.model.OwnTokenHolder;

/**
 * Runs when the own user's document is missing: creates it with the account's name and a new pin.
 */
public final class PostOwnerToServer implements Consumer<Throwable> {
    public final FirestoreRepository repository;
    public final String userName;

    public PostOwnerToServer(FirestoreRepository repository, String userName) {
        this.repository = repository;
        this.userName = userName;
    }

    @Override
    public final void accept(Throwable missingOwner) {
        Map<String, Object> owner = new HashMap<>();
        owner.put("name", this.userName);
        // nextInt(9000) returns 0 to 8999, so the pin runs from 1000 to 9999 and always has four
        // digits; for example, 0 gives "1000".
        owner.put("pin", String.valueOf(1000 + new SecureRandom().nextInt(9000)));
        this.repository.firestore.collection("users").document(OwnTokenHolder.own.id).set(owner);
    }
}
