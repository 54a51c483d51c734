package app.backend;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.location.sharing.core.LocationEvent;

/**
 * Reports the app's events to analytics once a screen or service has initialized it.
 */
public class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    public FirebaseAnalytics analytics;

    public void initialize(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(LocationEvent event) {
        analytics.logEvent(event.toString(), null);
    }
}
