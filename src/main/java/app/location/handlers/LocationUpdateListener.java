/*
 * Receives a device location and saves it as a record stamped with the current UTC time. It then
 * centers the main activity's map on the location at defaultZoom, unless the activity was opened
 * to show a place. A null location shows the unable_to_get_location snackbar instead, and nothing
 * is saved.
 */
package app.location.handlers;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import app.location.sharing.core.IntentAction;
import app.backend.FirestoreRepository;
import e.a.a.a.marker.LocationRecord;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class LocationUpdateListener implements c.d.b.c.o.f_2<Location> {
   public final MainActivity activity;

   @Override
   public final void b(Location location) {
      if (location != null) {
         // DateTime.toString gives ISO-8601 text, which new DateTime(String) can parse back.
         String timeString = (new DateTime(DateTimeZone.UTC)).toString();
         LocationRecord record = new LocationRecord(timeString, location.getLatitude(), location.getLongitude(),
            true, location.getAccuracy(), location.getSpeed());
         FirestoreRepository repository = FirestoreRepository.instance;
         repository.saveLocation(record);
         // The camera stays on the requested place when one is being shown, but the location is
         // still saved above.
         if (!this.activity.hasIntentType(IntentAction.SHOW_PLACE)) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            Log.i(this.activity.logTag, location.toString());
            this.activity.moveCamera(latLng, this.activity.defaultZoom.intValue());
         }
      } else {
         this.activity.showSnackbar(R.string.unable_to_get_location, false);
      }
   }

   public LocationUpdateListener(MainActivity activity) {
      this.activity = activity;
   }
}
