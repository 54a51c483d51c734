/*
 * Error handler for notification streams. It logs a fixed warning under the main activity's tag
 * and discards the Throwable, so the cause itself is not logged.
 */
package app.location.handlers;

import android.util.Log;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class NotificationErrorConsumer implements Consumer<Throwable> {
   public final MainActivity activity;

   @Override
   public final void accept(Throwable it) {
      Log.w(this.activity.logTag, "Unable to send notification");
   }

   public NotificationErrorConsumer(MainActivity activity) {
      this.activity = activity;
   }
}
