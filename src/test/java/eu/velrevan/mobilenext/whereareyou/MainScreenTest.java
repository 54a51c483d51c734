/*
 * Tests the path from the launcher to the main screen and what that screen does on start.
 * freshStore empties the store and resets the in-memory account and own-token holders before each
 * test. restart repeats that reset and relaunches, so only state kept in the store and in
 * preferences survives. The tests check that first sign-in creates a user document with name,
 * four-digit pin and token, and that these survive a restart. They also check that the consent
 * snackbar appears until its action is pressed, with the answer kept in preferences. A last known
 * location is saved to the user and centres the map; without one, the unable_to_get_location
 * snackbar shows.
 */
package eu.velrevan.mobilenext.whereareyou;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.location.*;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.firestore.*;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Map;

import app.backend.GoogleAccountHolder;
import app.prefs.model.OwnTokenHolder;
import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void freshStore() {
        FirebaseFirestore.getInstance().clear();
        newProcess();
    }

    private static void newProcess() {
        GoogleAccountHolder.instance.account = null;
        OwnTokenHolder.own.id = null;
        // A new BehaviorSubject drops the value cached by the previous run, because a
        // BehaviorSubject replays its latest value to each new subscriber.
        OwnTokenHolder.own.observers = BehaviorSubject.create();
    }

    // the app started again in a new process, with the stored account
    private static Activity restart() throws Exception {
        newProcess();
        AppHost.launch(new Intent(Intent.ACTION_MAIN));
        // Each follow moves on to the next started activity; the third one yields the screen that
        // restart returns.
        AppHost.follow();
        AppHost.follow();
        return AppHost.follow();
    }

    private static DocumentSnapshot user() {
        return FirebaseFirestore.getInstance().collection("users").document("4711").get().getResult();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Finds a snackbar by scanning the content view's direct children for a group whose first
     * child is a SnackbarContentLayout. Returns null when none is shown.
     */
    private static SnackbarContentLayout bar(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ViewGroup g && g.getChildAt(0) instanceof SnackbarContentLayout s) return s;
        }
        return null;
    }

    private static void locate(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        // Sets Robolectric's last known GPS location, which the main screen can read when it
        // starts.
        shadowOf((LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    @Test
    public void newAccountReachesMainScreenFromLauncher() throws Exception {
        Activity screen = AppHost.signInToMain("4711", "Alice");

        assertTrue(screen instanceof MainActivity);
        assertEquals("4711", ((TextView) screen.findViewById(R.id.my_id_number)).getText().toString());
        assertEquals("Alice", ((TextView) screen.findViewById(R.id.my_name)).getText().toString());
    }

    @Test
    public void firstSignInCreatesUserKeptOnNextStart() throws Exception {
        Activity main = AppHost.signInToMain("4711", "Alice");
        String pin = user().getString("pin");
        assertEquals("Alice", user().getString("name"));
        // The pin is passed as the assertion message so a failure shows its value. It must be
        // exactly four digits.
        assertTrue(pin, pin.matches("\\d{4}"));
        assertEquals(pin, text(main, R.id.my_pin));
        assertEquals(FirebaseInstanceId.j.a(), user().getString("token"));
        // After the restart the stored pin must be unchanged, so no new pin was generated for the
        // known account.
        main = restart();
        assertEquals(pin, user().getString("pin"));
        assertEquals(pin, text(main, R.id.my_pin));
        assertEquals("4711", text(main, R.id.my_id_number));
    }

    @Test
    public void consentAskedUntilAgreed() throws Exception {
        // A location is set so that the first snackbar found is the consent one, not the
        // unable_to_get_location one seen in the last test.
        locate(1, 2);
        Activity main = AppHost.signInToMain("4711", "Alice");
        SnackbarContentLayout consent = bar(main);
        assertEquals(main.getString(R.string.consent), consent.getMessageView().getText().toString());
        consent.getActionView().performClick();
        AppHost.idle();
        assertNull(bar(main));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("consent", false));
        // After a restart, the stored consent flag keeps the snackbar from coming back.
        assertNull(bar(restart()));
    }

    @Test
    public void lastLocationSavedAndCentredElseSnackbar() throws Exception {
        Activity main = AppHost.signInToMain("4711", "Alice");
        // No location has been set yet, so the snackbar shows and nothing is saved.
        assertEquals(main.getString(R.string.unable_to_get_location), bar(main).getMessageView().getText().toString());
        assertNull(user().get("lastKnownLocation"));
        locate(52.5, 13.4);
        // Restarts after setting the location, so the start-up read finds it.
        main = restart();
        Map<?, ?> saved = (Map<?, ?>) user().get("lastKnownLocation");
        // The location is stored as a map with lat and lon keys.
        assertEquals(52.5, saved.get("lat"));
        assertEquals(13.4, saved.get("lon"));
        LatLng target = ((MainActivity) main).map.a.camera.b;
        assertEquals(15f, ((MainActivity) main).map.a.camera.c_4, 0);
        // The camera target is compared to the saved coordinates within 1e-9.
        assertEquals(52.5, target.b, 1e-9);
        assertEquals(13.4, target.c_4, 1e-9);
    }
}
