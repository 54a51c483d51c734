// Stand-in for Google sign-in's GoogleSignInOptions (real name, shrunk members). Scopes: m = email,
// n = openid, o = games, p = games lite; q = default sign-in. Fields: b version, c_4 scopes,
// d account, e idTokenRequested, f serverAuthCodeRequested, g forceCodeForRefreshToken,
// h serverClientId, i hostedDomain, j extensions, k logSessionId. H = extensions by type.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoogleSignInOptions {
    public static final Scope m = new Scope("email");
    public static final Scope n = new Scope("openid");
    public static final Scope o = new Scope("https://www.googleapis.com/auth/games");
    public static final Scope p = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final GoogleSignInOptions q = new GoogleSignInOptions(3,
            new ArrayList<>(Collections.singletonList(new Scope("profile"))), null, false, false, false,
            null, null, new HashMap<>(), null);

    public final int b;
    public final ArrayList<Scope> c_4;
    public final Account d;
    public final boolean e;
    public final boolean f;
    public final boolean g;
    public final String h;
    public final String i;
    public final ArrayList<c.d.b.c.b.a.d.c.a_2> j;
    public final String k;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken,
                               String serverClientId, String hostedDomain,
                               Map<Integer, c.d.b.c.b.a.d.c.a_2> extensions, String logSessionId) {
        this.b = version;
        this.c_4 = scopes;
        this.d = account;
        this.e = idTokenRequested;
        this.f = serverAuthCodeRequested;
        this.g = forceCodeForRefreshToken;
        this.h = serverClientId;
        this.i = hostedDomain;
        this.j = new ArrayList<>(extensions.values());
        this.k = logSessionId;
    }

    /** The extensions keyed by their type. */
    public static Map<Integer, c.d.b.c.b.a.d.c.a_2> H(List<c.d.b.c.b.a.d.c.a_2> extensions) {
        Map<Integer, c.d.b.c.b.a.d.c.a_2> byType = new HashMap<>();
        if (extensions != null) {
            for (c.d.b.c.b.a.d.c.a_2 extension : extensions) {
                byType.put(extension.a, extension);
            }
        }
        return byType;
    }

    @Override
    public String toString() {
        return "GoogleSignInOptions{scopes=" + c_4 + ", idTokenRequested=" + e + "}";
    }
}
