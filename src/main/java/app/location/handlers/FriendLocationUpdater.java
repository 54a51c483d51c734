/*
 * Combines a friend's latest location record with that friend's list item and redraws the friend
 * on the main activity's map. It removes the previous friend marker and accuracy circle, then
 * builds new marker options. In these options d holds a snippet with the name and optional
 * accuracy and speed, and c_4 holds a relative time text. It draws a new circle when accuracy is
 * known, adds the marker and moves the camera to it. The activity's friendMarker and
 * accuracyCircle fields carry the drawing from one call to the next, so each call replaces the one
 * before.
 */
package app.location.handlers;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import e.a.a.a.marker.LocationRecord;
import e.a.a.a.marker.MapMarker;
import e.a.a.a.marker.MarkerType;
import app.prefs.model.ListItem;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.functions.BiFunction;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;

public final class FriendLocationUpdater implements BiFunction<LocationRecord, ListItem, LocationRecord> {
   public final MainActivity activity;

   @Override
   public final LocationRecord apply(LocationRecord location, ListItem friendName) {
      // The old marker is removed only if one was created and added to the map. A RemoteException
      // is rethrown wrapped in g_2, which leaves apply unchecked.
      if (this.activity.friendMarker != null) {
         MapMarker previousMarker = this.activity.friendMarker;
         c.d.b.c.j.g.d_2 marker = previousMarker.marker;
         if (marker != null) {
            try {
               marker.a.remove();
            } catch (RemoteException exception) {
               throw new c.d.b.c.j.g.g_2(exception);
            }
         }
      }

      c.d.b.c.j.g.b_2 accuracyCircle = this.activity.accuracyCircle;
      if (accuracyCircle != null) {
         try {
            accuracyCircle.a.remove();
         } catch (RemoteException exception) {
            throw new c.d.b.c.j.g.g_2(exception);
         }
      }

      Log.i(this.activity.logTag, String.valueOf(location.getLat()) + " " + String.valueOf(location.getLon()));
      double latitude = location.getLat();
      double longitude = location.getLon();

      LatLng latLng = new LatLng(latitude, longitude);

      // The snippet is the name and a newline, followed by accuracy and speed when both are
      // present. For example, accuracy 12.0 and speed 3.5 give "name\n<accuracy> 12.0m\n<speed>
      // 3.5km/h". Without them the snippet ends after the newline.
      StringBuilder snippetBuilder = (new StringBuilder()).append(friendName.name).append('\n');
      String speedText;

      if (location.hasAccuracyAndSpeed()) {
         speedText = this.activity.getString(R.string.accuracy) + " " + location.getAccuracy() + "m\n";
         speedText = speedText + this.activity.getString(R.string.speed) +
            " " + location.getSpeed() + "km/h";
      } else {
         speedText = "";
      }
      String snippet = snippetBuilder.append(speedText).toString();
      c.d.b.c.j.g.e_2 place = new c.d.b.c.j.g.e_2();
      place.E(latLng);

      // Time elapsed since the location was recorded, both sides in UTC
      String timestamp = location.getTimestamp();
      Resources resources = this.activity.getResources();
      DateTime now = new DateTime().withZone(DateTimeZone.UTC);
      // The timestamp must be text that new DateTime(String) can parse, or an
      // IllegalArgumentException is thrown before any new marker exists.
      DateTime recorded = new DateTime(timestamp).withZone(DateTimeZone.UTC);
      long elapsedMillis = 0L;
      if (recorded != now) {
         long recordedMillis = DateTimeUtils.getInstantMillis(recorded);
         long nowMillis = DateTimeUtils.getInstantMillis(now);
         elapsedMillis = nowMillis - recordedMillis;
         // Subtraction overflowed only when nowMillis differs in sign from both recordedMillis and
         // the result. An example is a positive now minus a hugely negative recorded value
         // wrapping to a negative number.
         if ((nowMillis ^ elapsedMillis) < 0L && (nowMillis ^ recordedMillis) < 0L) {
            throw new ArithmeticException("The calculation caused an overflow: " + nowMillis + " - " + recordedMillis);
         }
      }
      // Chooses the largest whole unit. At 90,000 ms the result is 1 minute ago, at 5,400,000 ms
      // it is 1 hour ago, and at 172,800,000 ms it is 2 days ago. Under one minute gives just_now.
      // A recorded time in the future makes every quotient zero or negative, so it also gives
      // just_now.
      long days = elapsedMillis / 86400000L;
      String timeAgo;
      if (days < 1L) {
         long hours = elapsedMillis / 3600000L;
         if (hours < 1L) {
            int minutes = (int) (elapsedMillis / 60000L);
            timeAgo = minutes <= 0 ? resources.getString(R.string.just_now)
                  : resources.getQuantityString(R.plurals.minutes_ago, minutes, minutes);
         } else {
            int hoursCount = (int) hours;
            timeAgo = resources.getQuantityString(R.plurals.hours_ago, hoursCount, hoursCount);
         }
      } else {
         int daysCount = (int) days;
         timeAgo = resources.getQuantityString(R.plurals.days_ago, daysCount, daysCount);
      }
      place.c_4 = timeAgo;
      place.d = snippet;

      // The MapMarker only wraps the options here; it is added to the map further down.
      this.activity.friendMarker = new MapMarker(place, MarkerType.FRIEND_CURRENT_LOCATION);
      // Without accuracy no circle is drawn, and accuracyCircle still points at the circle
      // removed above.
      if (location.getAccuracy() != null) {
         c.d.b.c.j.b_2 map = this.activity.map;
         c.d.b.c.j.g.c_2 circleOptions = new c.d.b.c.j.g.c_2();
         circleOptions.b = latLng;
         circleOptions.c_4 = location.getAccuracy();
         circleOptions.d = 1.0F;  // stroke width
         circleOptions.e = Color.parseColor("#71cce7");  // stroke color
         circleOptions.f = Color.parseColor("#3F71cce7");  // fill color

         c.d.b.c.j.g.b_2 circle;
         try {
            c.d.b.c.h.k.g_2 circleDelegate = map.a.Y1(circleOptions);
            circle = new c.d.b.c.j.g.b_2(circleDelegate);
         } catch (RemoteException exception) {
            throw new c.d.b.c.j.g.g_2(exception);
         }

         this.activity.accuracyCircle = circle;
      }

      MapMarker friendMarker = this.activity.friendMarker;
      // The handle returned by the map is stored on friendMarker.marker, and the next call's
      // removal step depends on it.
      friendMarker.marker = this.activity.map.a(friendMarker.options);

      c.d.b.c.j.g.d_2 addedMarker = this.activity.friendMarker.marker;
      try {
         addedMarker.a.D0();
      } catch (RemoteException exception) {
         throw new c.d.b.c.j.g.g_2(exception);
      }

      c.d.b.c.j.b_2 mapWrapper = this.activity.map;

      CameraPosition cameraPosition;
      try {
         cameraPosition = mapWrapper.a.U3();
      } catch (RemoteException exception) {
         throw new c.d.b.c.j.g.g_2(exception);
      }

      float zoom;
      // The camera position's c_4 is used as the current zoom. The zoom is raised to defaultZoom
      // when below it and otherwise kept. With defaultZoom 15, a value of 10 becomes 15 and 17
      // stays 17.
      if (cameraPosition.c_4 < this.activity.defaultZoom.intValue()) {
         zoom = (float)this.activity.defaultZoom.intValue();
      } else {
         c.d.b.c.j.b_2 currentMap = this.activity.map;
         CameraPosition currentPosition;

         try {
            currentPosition = currentMap.a.U3();
         } catch (RemoteException exception) {
            throw new c.d.b.c.j.g.g_2(exception);
         }

         zoom = currentPosition.c_4;
      }

      this.activity.moveCamera(latLng, zoom);
      // The record is returned unchanged, so downstream operators receive the same location.
      return location;
   }

   public FriendLocationUpdater(MainActivity activity) {
      this.activity = activity;
   }
}
