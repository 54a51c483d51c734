package app.backend;

/**
 * Signs the Google account out and emits true once done.
 */
public final class LocationSaver implements f.c.a.b.d_2<Boolean> {
    public final GoogleAccountHolder accountHolder;

    public LocationSaver(GoogleAccountHolder accountHolder) {
        this.accountHolder = accountHolder;
    }

    @Override
    public final void a(f.c.a.b.c_2<Boolean> taskEmitter) {
        this.accountHolder.signInClient.signOut().addOnCompleteListener(task -> {
            this.accountHolder.account = null;
            taskEmitter.d(true);
            taskEmitter.b();
        });
    }
}
