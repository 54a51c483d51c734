/*
 * Handles the error end of the add-friend flow: it hides the loader and shows the add-friend error
 * in the activity, whatever the throwable.
 */
package app.backend;

import app.AppHelpers;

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
        AppHelpers.showAddFriendError(this.activity);
    }
}
