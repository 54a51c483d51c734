package app.backend;

import android.app.Activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class LoaderErrorHandler implements Consumer<Throwable> {

    public final Activity activity;

    public LoaderErrorHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable th) {
        LoaderProgressBar.instance.hide();
        c.d.b.d.a_2.f(this.activity);
    }
}
