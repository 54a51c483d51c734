/*
 * Signs the user in with a Google account before moving on to PermissionsActivity. onCreate builds
 * sign-in options from the defaults plus extra scopes and shares the resulting client through
 * GoogleAccountHolder. onStart reuses an account that is already stored; otherwise it launches the
 * sign-in intent with request code 0, which onActivityResult later turns into either an account or
 * a failure. Both success paths go through handleSignIn. A failure hides the progress bar, shows
 * errorView and logs the status code.
 */
package eu.velrevan.mobilenext.whereareyou.activities;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.b.c.j_2;

import c.d.b.c.b.a.d.c.g_2;
import c.d.b.c.b.a.d.c.m;
import c.d.b.c.b.a.d.h_2;
import c.d.b.c.o.i_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import app.AppHelpers;
import app.backend.GoogleAccountHolder;
import app.backend.LoaderProgressBar;

import eu.velrevan.mobilenext.whereareyou.free.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class SignInActivity extends j_2 {

    public String logTag = SignInActivity.class.getSimpleName();
    public c.d.b.c.b.a.d.a_2 signInClient;

    public ProgressBar progressBar;
    public TextView errorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        AppHelpers.setUpToolbar(this, false);
        LoaderProgressBar.instance.bindLoader(this);

        // Default sign-in options with the email scope added
        GoogleSignInOptions gso = GoogleSignInOptions.q;
        Objects.requireNonNull(gso, "null reference");
        // Copied into a new HashSet so that adding scopes below leaves the shared default options
        // unchanged.
        Set<Scope> scopes = new HashSet<>(gso.c_4);
        boolean serverAuthCodeRequested = gso.f;
        boolean forceCodeForRefreshToken = gso.g;
        boolean idTokenRequested = gso.e;
        String serverClientId = gso.h;
        Account account = gso.d;
        String hostedDomain = gso.i;
        Map<Integer, c.d.b.c.b.a.d.c.a_2> extensions = GoogleSignInOptions.H(gso.j);
        String logSessionId = gso.k;
        scopes.add(GoogleSignInOptions.m);
        // When the set holds scope p, scope o is removed, so the two are never requested together.
        if (scopes.contains(GoogleSignInOptions.p)) {
            Scope conflictingScope = GoogleSignInOptions.o;
            if (scopes.contains(conflictingScope)) {
                scopes.remove(conflictingScope);
            }
        }
        // Scope m was added just above, so the set is never empty here; n is therefore added
        // exactly when an ID token is requested.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.n);
        }
        gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain,
                extensions, logSessionId);
        // Build a GoogleSignInClient with the options specified by gso.
        this.signInClient = new c.d.b.c.b.a.d.a_2(this, gso);
        // The same client is stored in GoogleAccountHolder.instance, so code outside this activity
        // can use this configured client.
        GoogleAccountHolder.instance.signInClient = this.signInClient;

        progressBar = findViewById(R.id.progressBar);
        errorView = findViewById(R.id.signInError);
        // INVISIBLE rather than GONE keeps the error view's space in the layout, so showing it
        // later does not shift the screen.
        errorView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The stored account is read while holding the store's lock; a non-null value skips the
        // sign-in screen entirely.
        m signInStore = m.b(this);
        GoogleSignInAccount account;
        synchronized (signInStore) {
            account = signInStore.b;
        }
        if(account != null) {
            handleSignIn(account);
        } else {
            Context context = signInClient.a;
            Intent signInIntent;
            // The sign-in intent depends on the sign-in implementation available
            switch (h_2.a[signInClient.e() - 1]) {
                case 1:
                    {
                        GoogleSignInOptions options = (GoogleSignInOptions) signInClient.d;
                        g_2.a.a("getFallbackSignInIntent()");
                        signInIntent = g_2.a(context, options);
                        signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        break;
                    }
                case 2:
                    signInIntent = g_2.a(context, (GoogleSignInOptions) signInClient.d);
                    break;
                default:
                    {
                        GoogleSignInOptions options = (GoogleSignInOptions) signInClient.d;
                        g_2.a.a("getNoImplementationSignInIntent()");
                        signInIntent = g_2.a(context, options);
                        signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                        break;
                    }
            }
            // Request code 0 is the only code onActivityResult handles.
            startActivityForResult(signInIntent, 0);
        }
    }

    /**
     * The intent that launched this activity is reused with its class changed, so whatever extras
     * it carried are passed on to PermissionsActivity; this activity itself is not finished.
     */
    public final void handleSignIn(GoogleSignInAccount account) {
        Log.i(logTag, "User signed in -> " + account.e);
        GoogleAccountHolder.instance.account = account;
        Intent i = getIntent();
        i.setClass(getApplicationContext(), PermissionsActivity.class);
        startActivity(i);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            // Read the sign-in result carried by the returned intent
            c.d.b.c.b.a.d.b_2 signInResult;
            // No returned data counts as a failure with Status.i and no account.
            if (data == null) {
                signInResult = new c.d.b.c.b.a.d.b_2(null, Status.i);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                // If an account came back, the result gets Status.g whatever status was returned;
                // otherwise the returned status is used, or Status.i when it is missing.
                if (signedInAccount == null) {
                    signInResult = new c.d.b.c.b.a.d.b_2(null, status == null ? Status.i : status);
                } else {
                    signInResult = new c.d.b.c.b.a.d.b_2(signedInAccount, Status.g);
                }
            }
            GoogleSignInAccount resultAccount = signInResult.c;
            // The task holds the account only when the status passes E() and an account is
            // present; in every other case it is built from the failure status.
            i_2 task = signInResult.b.E() && resultAccount != null
                    ? c.d.b.c.j.a_2.e(resultAccount)
                    : c.d.b.c.j.a_2.d(c.d.b.c.c.a_2.G(signInResult.b));
            try {
                // A failed task is handled in the catch below, which leaves the user on this
                // screen with the error view showing.
                GoogleSignInAccount account = (GoogleSignInAccount) task.j(c.d.b.c.e.m.b_2.class);
                handleSignIn(account);
            } catch (c.d.b.c.e.m.b_2 e) {
                // The ApiException status code indicates the detailed failure reason.
                progressBar.setVisibility(View.INVISIBLE);
                errorView.setVisibility(View.VISIBLE);
                Log.w(logTag, "signInResult:failed code=" + e.b.c_4);
            }
        }
    }
}
