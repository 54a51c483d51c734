/*
 * Reacts to a Boolean emitted for a location request by hiding the shared loader progress bar,
 * logging the request under the activity's tag and recording LOCATION_REQUESTED. The value itself
 * is not read, so true and false trigger the same three steps.
 */
package app.location.handlers;

import android.util.Log;

import app.location.sharing.core.LocationEvent;
import app.backend.Analytics;
import app.backend.LoaderProgressBar;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class LocationRequestConsumer implements Consumer<Boolean> {
   public final MainActivity activity;

   @Override
   public final void accept(Boolean aBoolean) {
      LoaderProgressBar.instance.hide();
      Log.i(this.activity.logTag, "FcmNotificationTypes.LAST_KNOWN_LOCATION_REQUEST");
      Analytics.INSTANCE.logEvent(LocationEvent.LOCATION_REQUESTED);
   }

   public LocationRequestConsumer(MainActivity activity) {
      this.activity = activity;
   }
}
