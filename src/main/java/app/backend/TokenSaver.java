package app.backend;

import app.prefs.model.OwnTokenHolder;

/**
 * Hands the push token from the instance id result to the own user.
 */
public final class TokenSaver implements c.d.b.c.o.f_2<c.d.d.t.q> {
    public static final TokenSaver INSTANCE = new TokenSaver();

    @Override
    public final void b(c.d.d.t.q result) {
        OwnTokenHolder.own.updateToken(result.getToken());
    }
}
