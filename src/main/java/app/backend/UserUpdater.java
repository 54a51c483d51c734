package app.backend;

import app.prefs.model.TokenPreference;

/**
 * Writes one field of the user's document and emits true once it is stored.
 */
public final class UserUpdater implements f.c.a.b.d_2<Boolean> {
    public final FirestoreRepository repository;
    public final String field;
    public final Object value;
    public final TokenPreference token;

    public UserUpdater(FirestoreRepository repository, String field, Object value, TokenPreference token) {
        this.repository = repository;
        this.field = field;
        this.value = value;
        this.token = token;
    }

    @Override
    public final void a(f.c.a.b.c_2<Boolean> taskEmitter) {
        this.repository.firestore.collection("users").document(this.token.id)
                .update(this.field, this.value)
                .addOnSuccessListener(ignored -> {
                    taskEmitter.d(true);
                    taskEmitter.b();
                })
                .addOnFailureListener(new FailureForwarder(taskEmitter));
    }
}
