/*
 * Records the user's consent when the attached view is clicked, then calls `b(3)` on the snackbar.
 */
package app.location.handlers;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.backend.PreferenceStore;

import java.util.Objects;

public final class ConsentClickListener implements View.OnClickListener {
    public final PreferenceStore consentStore;
    public final Snackbar snackbar;

    public ConsentClickListener(PreferenceStore consentStore, Snackbar snackbar) {
        this.consentStore = consentStore;
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View v) {
        final PreferenceStore getter = consentStore;
        final BaseTransientBottomBar bottomBar = snackbar;
        Objects.requireNonNull(getter);
        // The "consent" flag is set to true with apply(), which writes in the background, so the
        // click returns at once.
        getter.preferences.edit().putBoolean("consent", true).apply();
        bottomBar.b(3);
    }
}
