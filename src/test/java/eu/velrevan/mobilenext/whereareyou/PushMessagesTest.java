/*
 * Exercises the push-message service under Robolectric by building a fresh service for each push
 * and handing it a key/value data map. Each test then checks the notifications posted and the own
 * user's Firestore document. The location-request tests first seed that document with an old
 * location at lat 1.0, lon 2.0 and set the device's GPS fix. A saved fix therefore shows up as lat
 * 52.5, lon 13.4, while an unchanged document keeps 1.0.
 */
package eu.velrevan.mobilenext.whereareyou;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.location.sharing.core.IntentAction;
import app.location.sharing.core.IntentExtraKey;
import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;
import eu.velrevan.mobilenext.whereareyou.services.FcmMessageHandlingService;

@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    static final String ID = "5150";

    /**
     * The arguments are read in pairs, key then value: push("type", "NEW_PLACE", "placeId", "pl7")
     * gives {type=NEW_PLACE, placeId=pl7}. An odd count throws ArrayIndexOutOfBoundsException at
     * the last key.
     */
    private static FcmMessageHandlingService push(String... kv) {
        FcmMessageHandlingService s = Robolectric.buildService(FcmMessageHandlingService.class).create().get();
        HashMap<String, String> data = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) data.put(kv[i], kv[i + 1]);
        s.e(new c.d.d.x.p(data));
        // The host is idled before returning so the caller's asserts read the state the push left
        // behind.
        AppHost.idle();
        return s;
    }

    private static List<Notification> posted() {
        return shadowOf((NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * This reads index 0 of the posted list, so it throws IndexOutOfBoundsException when nothing
     * was posted. Use it only where a notification is expected.
     */
    private static String title() {
        return posted().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    private static DocumentSnapshot user() {
        return FirebaseFirestore.getInstance().collection("users").document(ID).get().getResult();
    }

    /**
     * A missing lastKnownLocation field or key fails here with a NullPointerException rather than
     * a failed assert.
     */
    private static double stored(String key) {
        return (Double) ((Map<?, ?>) user().get("lastKnownLocation")).get(key);
    }

    /**
     * These coordinates differ from the seeded 1.0/2.0, so a test can tell a fresh save from the
     * stored value.
     */
    private static Location fix() {
        Location fix = new Location("gps");
        fix.setLatitude(52.5);
        fix.setLongitude(13.4);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    /** Own user with an old stored location, as sign-in leaves it; fix = the device location. */
    private static void storedUser(Location fix) {
        FirebaseFirestore.getInstance().collection("users").document(ID)
                .set(Map.of("name", "Eve", "pin", "1", "lastKnownLocation",
                        Map.of("lat", 1.0, "lon", 2.0, "valid", true, "acquiredTimestamp", "2020-01-01T00:00:00.000Z")));
        // This marks ID as the own user under the "OWN" key, the same key SignOutTest expects
        // sign-in to set.
        PreferenceManager.getDefaultSharedPreferences(AppHost.app()).edit().putString("OWN", ID).commit();
        AppHost.grantPermissions();
        // Passing null, as locationRequestWithoutFixKeepsStoredLocation does, leaves the device
        // with no last known GPS location.
        shadowOf((LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation("gps", fix);
    }

    @Test
    public void newPlaceNotificationOpensPlaceOnMap() {
        FcmMessageHandlingService s = push("type", "NEW_PLACE", "placeId", "pl7", "placeName", "Park", "user", "Ann", "body", "b");

        // The expected title is the formatted string, a space and the place name, e.g. the
        // new_location_added text for "Ann" followed by " Park".
        assertEquals(s.getString(R.string.new_location_added, "Ann") + " Park", title());
        Intent open = shadowOf(posted().get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(IntentAction.SHOW_PLACE, open.getSerializableExtra(IntentAction.TYPES.toString()));
        assertEquals("pl7", open.getStringExtra(IntentExtraKey.PLACE_ID.toString()));

        // a second place before the first is tapped: the notification opens the second one
        push("type", "NEW_PLACE", "placeId", "pl8", "placeName", "Zoo", "user", "Ann", "body", "b");
        // Reading index 0 again checks that the notification shown now opens pl8 rather than pl7.
        open = shadowOf(posted().get(0).contentIntent).getSavedIntent();
        assertEquals("pl8", open.getStringExtra(IntentExtraKey.PLACE_ID.toString()));
    }

    @Test
    public void locationRequestSavesFreshLocationAndNotifies() {
        storedUser(fix());

        FcmMessageHandlingService s = push("type", "LAST_KNOWN_LOCATION_REQUEST", "name", "Ann");

        assertEquals(52.5, stored("lat"), 1e-9);
        assertEquals(13.4, stored("lon"), 1e-9);
        assertEquals(s.getString(R.string.location_query_handling, "Ann"), title());
    }

    @Test
    public void locationRequestWithoutFixKeepsStoredLocation() {
        storedUser(null);

        FcmMessageHandlingService s = push("type", "LAST_KNOWN_LOCATION_REQUEST", "name", "Ann");

        // Without a fix, lat stays at the 1.0 seeded by storedUser.
        assertEquals(1.0, stored("lat"), 1e-9);
        assertEquals(s.getString(R.string.location_query_handling, "Ann"), title());
    }

    @Test
    public void unknownTypeDoesNothing() {
        storedUser(fix());

        push("type", "SOMETHING_ELSE", "name", "Ann");

        // A fix is available here, yet nothing is posted and the stored lat stays 1.0.
        assertTrue(posted().isEmpty());
        assertEquals(1.0, stored("lat"), 1e-9);
    }

    @Test
    public void newTokenIsSavedForSignedInUser() throws Exception {
        AppHost.signInToMain(ID, "Eve");

        // The only check is that the user document's token field equals the value passed.
        Robolectric.buildService(FcmMessageHandlingService.class).create().get().g("tok-new");
        AppHost.idle();

        assertEquals("tok-new", user().getString("token"));
    }
}
