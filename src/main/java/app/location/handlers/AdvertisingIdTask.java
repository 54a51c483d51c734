/*
 * Runnable that reads the a field from the object returned by a_2.b for the main activity and logs
 * it with an "AAID " prefix under the activity's log tag.
 */
package app.location.handlers;

import android.util.Log;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

public final class AdvertisingIdTask implements Runnable {
   public final MainActivity activity;

   @Override
   public final void run() {
      try {
         String advertisingId = c.d.b.c.a.v.a_2.b(this.activity).a;
         Log.i(this.activity.logTag, "AAID " + advertisingId);
      } catch (Exception exception) {
         Log.e(this.activity.logTag, exception.toString());
      }

   }

   public AdvertisingIdTask(MainActivity activity) {
      this.activity = activity;
   }
}
