// Stand-in for Google sign-in's intent helper under its shrunk name: a = a small logger;
// a(context, options) = the picker intent (action "com.google.android.gms.auth.GOOGLE_SIGN_IN", no
// component). The host (launcher or test) answers the picker with b(context, account): the result
// Intent (extras "googleSignInAccount" and "googleSignInStatus"), the account being stored in m.
package c.d.b.c.b.a.d.c;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class g_2 {
    public static final String ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final Logger a = new Logger("GoogleSignInCommon");

    private g_2() {
    }

    /** The sign-in picker intent. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent(ACTION);
    }

    /** The picker's answer for account (also stored as the signed-in account). */
    public static Intent b(Context context, GoogleSignInAccount account) {
        m.b(context).c(account);
        Intent result = new Intent();
        result.putExtra("googleSignInAccount", account);
        result.putExtra("googleSignInStatus", Status.g);
        return result;
    }

    public static final class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void a(String message) {
            Log.d(tag, message);
        }
    }
}
