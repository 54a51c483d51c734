// Stand-in for Google sign-in's GoogleSignInClient (real name, shrunk members): a = context,
// d = the options (as Object). signOut() forgets the stored account and returns a successful task.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import c.d.b.c.o.d0;
import c.d.b.c.o.i_2;

public class GoogleSignInClient {
    public final Context a;
    public final Object d;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        Context app = context.getApplicationContext();
        this.a = app != null ? app : context;
        this.d = options;
    }

    public i_2<Void> signOut() {
        c.d.b.c.b.a.d.c.m.b(a).a();
        return d0.forResult(null);
    }
}
