// Stand-in for FirebaseMessagingService under its shrunk member names: e = onMessageReceived,
// g = onNewToken (both empty here). The push host (tests) calls them directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.d.d.x.p;

public abstract class FirebaseMessagingService extends Service {

    /** onMessageReceived */
    public void e(p message) {
    }

    /** onNewToken */
    public void g(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
