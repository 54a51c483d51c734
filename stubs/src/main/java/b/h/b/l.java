// Stand-in for AndroidX's NotificationCompat.Builder under its shrunk name, over the framework
// Notification.Builder. The small icon is read from r.icon and the content intent from f.
package b.h.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class l {

    /** the notification whose icon field the app sets */
    public Notification r = new Notification();
    /** content intent */
    public PendingIntent f;

    private final Notification.Builder builder;

    public l(Context context, String channelId) {
        this.builder = new Notification.Builder(context, channelId);
    }

    /** setContentTitle */
    public l e(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** setContentText */
    public l d(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** setAutoCancel */
    public l c(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /** setSound */
    @SuppressWarnings("deprecation")
    public l g(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    /** build */
    @SuppressWarnings("deprecation")
    public Notification a() {
        builder.setSmallIcon(r.icon);
        builder.setContentIntent(f);
        return builder.build();
    }
}
