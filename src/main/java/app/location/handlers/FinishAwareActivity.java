/*
 * Base activity that finishes itself when an ACTION_FINISH_ACTIVITY broadcast arrives. The
 * receiver is registered in onCreate and unregistered in onDestroy. A subclass that overrides
 * either method must call super, or the registration and unregistration stop being paired.
 */
package app.location.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

public abstract class FinishAwareActivity extends b.b.c.j_2 {
    public FinishAwareActivity.FinishReceiver finishReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishReceiver = new FinishAwareActivity.FinishReceiver();
        registerReceiver(finishReceiver, new IntentFilter("ACTION_FINISH_ACTIVITY"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
    }

    // Closes the activity when the finish broadcast arrives
    public final class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the finish action closes the activity, so other intents reaching this receiver
            // are ignored.
            if (intent.getAction().equals("ACTION_FINISH_ACTIVITY")) {
                finish();
            }
        }
    }
}
