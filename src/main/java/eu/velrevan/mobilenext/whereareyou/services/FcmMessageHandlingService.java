/*
 * Handles incoming Firebase messages by the "type" entry in their data. NEW_PLACE builds and posts
 * a notification that opens MainActivity on the reported place. LAST_KNOWN_LOCATION_REQUEST hands
 * the message to FcmQueryTask, and any other type is ignored. g passes a new token to
 * OwnTokenHolder.
 */
package eu.velrevan.mobilenext.whereareyou.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import b.h.b.l;

import c.d.d.x.p;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.location.sharing.core.IntentAction;
import app.location.sharing.core.IntentExtraKey;
import app.backend.FirebaseAuthHolder;
import app.prefs.model.OwnTokenHolder;
import app.fcm.FcmQueryTask;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

public class FcmMessageHandlingService extends FirebaseMessagingService {

    public static final int DEFAULT_ID = 0;
    public Context context = this;
    public FirebaseAuthHolder authHolder = new FirebaseAuthHolder();

    @Override
    public void e(p remoteMessage) {
        final String messageType = remoteMessage.E().get("type");
        switch (messageType) {
            case "NEW_PLACE":
                // Any exception while building or posting the notification is logged and dropped,
                // so that message produces no notification.
                try {
                    String destination = remoteMessage.E().get("placeId");
                    String placeName = remoteMessage.E().get("placeName");
                    String user = remoteMessage.E().get("user");
                    Log.w("FcmMessageHandling", "GOT Notification! => " + remoteMessage.E().get("body") + " placeId => " + destination);
                    Intent intent = new Intent(this, MainActivity.class);
                    // CLEAR_TOP closes any activities above an existing MainActivity, so the place
                    // is shown from that instance.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(IntentAction.TYPES.toString(), IntentAction.SHOW_PLACE);
                    intent.putExtra(IntentExtraKey.PLACE_ID.toString(), destination);
                    // Request code and notification id are both DEFAULT_ID, so each new place
                    // notification replaces the previous one, and its one-shot intent gets the new
                    // extras.
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, DEFAULT_ID, intent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    // The builder and the channel created below use this same id, which on Oreo
                    // and later is what lets the notification appear.
                    String channelId = "channel";
                    l notificationBuilder = new l(this, channelId);
                    // small icon, title, text, auto cancel, sound and content intent
                    notificationBuilder.r.icon = R.mipmap.ic_launcher;
                    notificationBuilder.e(getString(R.string.new_location_added, user) + " " + placeName);
                    notificationBuilder.d(placeName);
                    notificationBuilder.c(true);
                    notificationBuilder.g(defaultSoundUri);
                    notificationBuilder.f = pendingIntent;
                    NotificationManager notificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // Since android Oreo notification channel is needed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = new NotificationChannel(channelId,
                                "Channel human readable title",
                                NotificationManager.IMPORTANCE_HIGH);
                        // This runs for every message; creating a channel with an id that already
                        // exists does not add a duplicate.
                        notificationManager.createNotificationChannel(channel);
                    }
                    notificationManager.notify(DEFAULT_ID /* ID of notification */, notificationBuilder.a());
                } catch (Exception e) {
                    Log.e("FcmMessageHandling", "Unable to process notification!");
                }
                break;
            case "LAST_KNOWN_LOCATION_REQUEST":
                // Posting to the main looper makes FcmQueryTask run on the main thread instead of
                // the thread that called e.
                new Handler(Looper.getMainLooper())
                    .post(new FcmQueryTask(this, remoteMessage));
                break;
        }
    }

    @Override
    public void g(String token) {
        // The new token replaces the stored one in OwnTokenHolder.own.
        OwnTokenHolder.own.updateToken(token);
    }

}
