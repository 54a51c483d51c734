/*
 * Combines a just-acquired location record with the stored one. It compares their acquisition
 * times to log a newer or older location event, saves the acquired record through
 * FirestoreRepository, and posts a notification naming the requester that opens MainActivity, on a
 * high-importance channel from API 26. LocationQuerySubscriber uses it as the combiner for
 * combineLatest, so it runs each time those two sources yield a pair.
 */
package app.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import b.h.b.l;

import app.location.sharing.core.LocationEvent;
import app.backend.Analytics;
import app.backend.FirestoreRepository;
import e.a.a.a.marker.LocationRecord;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;
import eu.velrevan.mobilenext.whereareyou.services.FcmMessageHandlingService;

import io.reactivex.rxjava3.functions.BiFunction;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;

import java.util.Objects;

public final class LocationAgeNotifier implements BiFunction {
    public final FcmMessageHandlingService service;
    public final String requesterName;

    @Override
    public final Object apply(Object acquired, Object fromRemote) {
        FcmMessageHandlingService service = this.service;
        String requesterName = this.requesterName;
        LocationRecord acquiredRecord = (LocationRecord)acquired;
        LocationRecord recordFromRemote = (LocationRecord)fromRemote;
        Objects.requireNonNull(service);
        String acquiredTimestamp = acquiredRecord.getAcquiredTimestamp();
        String fromRemoteTimestamp = recordFromRemote.getAcquiredTimestamp();
        // Joda parses each timestamp string as ISO 8601 and throws IllegalArgumentException if it
        // cannot.
        DateTime timeAcquired = new DateTime(acquiredTimestamp);
        DateTime timeFromRemote = new DateTime(fromRemoteTimestamp);
        DateTimeZone utc = DateTimeZone.UTC;
        // Moving both values to UTC leaves their instants unchanged, so the millisecond difference
        // below does not depend on the parsed offsets.
        timeAcquired = timeAcquired.withZone(utc);
        timeFromRemote = timeFromRemote.withZone(utc);
        // difference in milliseconds, with overflow check
        long difference;
        if (timeFromRemote == timeAcquired) {
            difference = 0L;
        } else {
            long remoteMillis = DateTimeUtils.getInstantMillis(timeFromRemote);
            long acquiredMillis = DateTimeUtils.getInstantMillis(timeAcquired);
            difference = acquiredMillis - remoteMillis;
            // A subtraction overflows only when its operands differ in sign and the result's sign
            // differs from the minuend's: acquiredMillis Long.MAX_VALUE minus remoteMillis -1
            // wraps to Long.MIN_VALUE, both XOR tests are negative, and this throws.
            if ((acquiredMillis ^ difference) < 0L && (acquiredMillis ^ remoteMillis) < 0L) {
                throw new ArithmeticException("The calculation caused an overflow: " + acquiredMillis + " - " + remoteMillis);
            }
        }
        // Only a strictly later acquisition counts as newer: 10:00:05 against a stored 10:00:00
        // gives 5000 ms and the newer event, while equal times log the older event.
        boolean acquiredIsNewer = difference > 0L;
        if (acquiredIsNewer) {
            Analytics.INSTANCE.logEvent(LocationEvent.LOCATION_REQUEST_NEWER_LOCATION);
        } else {
            Analytics.INSTANCE.logEvent(LocationEvent.LOCATION_REQUEST_OLDER_LOCATION);
        }
        // The acquired record is saved whether it is newer or older than the stored one.
        FirestoreRepository.instance.saveLocation(acquiredRecord);

        Intent intent = new Intent(service, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT: the pending intent can be sent only once. It shares request code 0 with
        // the new place notification's, so FLAG_UPDATE_CURRENT drops that one's place extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(service, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        l notificationBuilder = new l(service, "channel");
        notificationBuilder.r.icon = R.mipmap.ic_launcher;
        notificationBuilder.e((CharSequence)service.getString(R.string.location_query_handling, (Object[])new String[] {requesterName}));
        notificationBuilder.c(true);
        notificationBuilder.g(defaultSoundUri);
        notificationBuilder.f = pendingIntent;

        NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist from API 26 on; this channel id matches the one given to the
        // builder above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel", "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        // The fixed id 0 makes each new notification from this code replace the previous one if it
        // is still shown.
        notificationManager.notify(0, notificationBuilder.a());

        return null;
    }

    public LocationAgeNotifier(FcmMessageHandlingService service, String requesterName) {
        this.service = service;
        this.requesterName = requesterName;
    }
}
