// Stand-in for Google sign-in's account storage under its shrunk name: b(context) = the app's one
// store, field b = the signed-in account or null. The account (id and display name) is kept in the
// SharedPreferences "com.google.android.gms.signin", so it survives a restart. c(account) stores,
// a() forgets.
package c.d.b.c.b.a.d.c;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class m {
    public static final String PREFS = "com.google.android.gms.signin";
    private static m instance;

    private final Context context;
    public GoogleSignInAccount b;

    private m(Context context) {
        this.context = context;
        SharedPreferences prefs = prefs();
        if (prefs.contains("id")) {
            b = new GoogleSignInAccount(prefs.getString("id", null), prefs.getString("name", null));
        }
    }

    public static synchronized m b(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        // A new application (e.g. the next test) gets a store read afresh from its preferences.
        if (instance == null || instance.context != app) {
            instance = new m(app);
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Stores the signed-in account. */
    public synchronized void c(GoogleSignInAccount account) {
        b = account;
        prefs().edit().putString("id", account.e).putString("name", account.f).commit();
    }

    /** Forgets the account. */
    public synchronized void a() {
        b = null;
        prefs().edit().clear().commit();
    }
}
