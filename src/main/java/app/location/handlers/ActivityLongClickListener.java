/*
 * Long-click handler that asks the main activity to fetch the name.
 */
package app.location.handlers;

import android.view.View;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

public final class ActivityLongClickListener implements View.OnLongClickListener {
   public final MainActivity activity;

   @Override
   public final boolean onLongClick(View v) {
      this.activity.fetchName();
      // Returning false leaves the long click unconsumed, so other long-click handling can still
      // react to it.
      return false;
   }

   public ActivityLongClickListener(MainActivity activity) {
      this.activity = activity;
   }
}
