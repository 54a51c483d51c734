package app.location.handlers;

import android.util.Log;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

public final class NotificationErrorConsumer implements f.c.a.e.d_2<Throwable> {
   public final MainActivity activity;

   @Override
   public final void a(Throwable it) {
      // Only a fixed warning is logged; the Throwable's message and stack trace are dropped.
      Log.w(this.activity.logTag, "Unable to send notification");
   }

   public NotificationErrorConsumer(MainActivity activity) {
      this.activity = activity;
   }
}
