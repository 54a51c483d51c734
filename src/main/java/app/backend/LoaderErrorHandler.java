package app.backend;

import android.app.Activity;

public final class LoaderErrorHandler implements f.c.a.e.d_2<Throwable> {

    public final Activity activity;

    public LoaderErrorHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Throwable th) {
        LoaderProgressBar.instance.hide();
        c.d.b.d.a_2.f(this.activity);
    }
}
