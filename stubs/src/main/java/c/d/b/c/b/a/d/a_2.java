// Stand-in for Google sign-in's client under its shrunk name (the GoogleSignInClient the app
// builds). e() = the sign-in implementation kind, 1..3; this stand-in reports 3 (none), for which
// the app asks g_2 for the picker intent.
package c.d.b.c.b.a.d;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a_2 extends GoogleSignInClient {
    public a_2(Context context, GoogleSignInOptions options) {
        super(context, options);
    }

    public int e() {
        return 3;
    }
}
