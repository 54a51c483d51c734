/*
 * Holds the default FirebaseAuth instance, fetched when the holder is created.
 */
package app.backend;

import com.google.firebase.auth.FirebaseAuth;

public class FirebaseAuthHolder {
    public FirebaseAuth auth=FirebaseAuth.getInstance();
}
