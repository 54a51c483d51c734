/*
 * Action run after sign-out. It records SIGN_OUT first, because System.exit(0) then ends the whole
 * process and nothing after it runs.
 */
package app.location.handlers;

import app.location.sharing.core.LocationEvent;
import app.backend.Analytics;

import io.reactivex.rxjava3.functions.Action;

public final class SignOutRunnable implements Action {
   public static final SignOutRunnable INSTANCE = new SignOutRunnable();

   @Override
   public final void run() {
      Analytics.INSTANCE.logEvent(LocationEvent.SIGN_OUT);
      System.exit(0);
   }
}
