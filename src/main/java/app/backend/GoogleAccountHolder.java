/*
 * Shared holder for the Google sign-in account and client. Signed-in means only that an account
 * has been stored here.
 */
package app.backend;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public class GoogleAccountHolder {

    public static final GoogleAccountHolder instance=new GoogleAccountHolder();

    public GoogleSignInAccount account;
    public GoogleSignInClient signInClient;

    public Boolean isSignedIn() {
       return account!=null;
    }
}
