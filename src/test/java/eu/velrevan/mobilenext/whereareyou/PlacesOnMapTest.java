/*
 * Tests which places the main screen draws as map markers. seedAndSignIn stores Home for ME, Pub
 * for FRIEND and FRIEND as an inactive friend of ME, then signs in. shown collects title to hue,
 * and round formats the hues to one decimal for string comparison. Own places appear at once, and
 * an active friend's places join them with another hue and are drawn again after a pause and
 * resume. Places of a friend who is no longer active stay off the map, and a destroyed main screen
 * draws nothing. A SHOW_PLACE intent centres the map on the place and opens its info window.
 */
package eu.velrevan.mobilenext.whereareyou;

import static org.junit.Assert.assertEquals;

import android.app.Instrumentation;
import android.content.Intent;

import org.robolectric.shadows.ShadowInstrumentation;

import c.d.b.c.j.g.d_2;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import app.location.sharing.core.IntentAction;
import app.location.sharing.core.IntentExtraKey;
import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PlacesOnMapTest {
    static final String ME = "7001", FRIEND = "8001", OTHER = "8002";

    // title -> hue of the markers on the map
    private static Map<String, Float> shown(MainActivity main) {
        // A TreeMap orders the entries by title, so the string form is fixed whatever order the
        // markers were added in.
        Map<String, Float> m = new TreeMap<>();
        for (d_2 k : main.map.a.markers) m.put(k.title, (Float) k.icon.a.a);
        return m;
    }

    private static MainActivity seedAndSignIn() throws Exception {
        doc(ME + "/places/p1", "title", "Home", "lat", 50.5, "lon", 14.25);
        doc(FRIEND + "/places/f1", "title", "Pub", "lat", 51.0, "lon", 15.0);
        doc(ME + "/friends/" + FRIEND, "id", FRIEND, "isActive", false);
        return signIn();
    }

    private static MainActivity signIn() throws Exception {
        return (MainActivity) AppHost.signInToMain(ME, "Alice");
    }

    /**
     * Takes a "user/collection/document" path under users, for example "7001/places/p2".
     */
    private static void delete(String path) {
        String[] p = path.split("/");
        FirebaseFirestore.getInstance().collection("users").document(p[0]).collection(p[1]).document(p[2]).delete();
    }

    /**
     * kv alternates keys and values. An odd count fails on kv[i + 1] with an index out of bounds.
     */
    private static void doc(String path, Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        // set replaces the whole document, so writing the friend entry again flips its isActive.
        FirebaseFirestore.getInstance().collection("users").document(path.substring(0, path.indexOf('/')))
                .collection(path.split("/")[1]).document(path.split("/")[2]).set(m);
    }

    @Test
    public void ownAndActiveFriendsPlacesShowInTheirColoursAndAgainAfterResume() throws Exception {
        MainActivity main = seedAndSignIn();
        // FRIEND is still inactive, so only Home is drawn.
        assertEquals("{Home=211.9}", round(shown(main)));

        doc(ME + "/friends/" + FRIEND, "id", FRIEND, "isActive", true);
        AppHost.idle();
        assertEquals("{Home=211.9, Pub=21.1}", round(shown(main)));

        // Clears the markers so that any marker present after the resume must have been drawn
        // again.
        main.map.a.clear();
        Instrumentation in = ShadowInstrumentation.getInstrumentation();
        in.callActivityOnPause(main);
        in.callActivityOnResume(main);
        AppHost.idle();
        assertEquals("{Home=211.9, Pub=21.1}", round(shown(main)));
    }

    @Test
    public void formerFriendsNewPlaceStaysOffTheMap() throws Exception {
        MainActivity main = seedAndSignIn();
        doc(ME + "/friends/" + FRIEND, "id", FRIEND, "isActive", true);
        AppHost.idle();
        doc(ME + "/friends/" + FRIEND, "id", FRIEND, "isActive", false);
        // OTHER is active but has no places, so an active friend exists while none of FRIEND's
        // places qualify.
        doc(ME + "/friends/" + OTHER, "id", OTHER, "isActive", true);
        AppHost.idle();
        assertEquals("{Home=211.9}", round(shown(main)));

        // A new place added by the former friend must not be drawn.
        doc(FRIEND + "/places/f2", "title", "Bar", "lat", 53.0, "lon", 17.0);
        AppHost.idle();
        assertEquals("{Home=211.9}", round(shown(main)));
        // the other cases start with no extra places and an active friend without places
        delete(FRIEND + "/places/f2");
        delete(ME + "/friends/" + OTHER);
    }

    @Test
    public void closedMainScreenNoLongerDrawsPlaces() throws Exception {
        MainActivity main = seedAndSignIn();
        // Destroys the screen and then clears the map, so any later marker could only come from
        // updates that still arrive.
        ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(main);
        main.map.a.clear();

        doc(ME + "/places/p2", "title", "Work", "lat", 50.0, "lon", 14.0);
        AppHost.idle();
        assertEquals("{}", round(shown(main)));
        // Removes Work so that the other cases start without it.
        delete(ME + "/places/p2");
    }

    private static String round(Map<String, Float> m) {
        Map<String, String> r = new TreeMap<>();
        // Locale.ROOT keeps a dot as the decimal separator whatever the default locale is.
        m.forEach((k, v) -> r.put(k, String.format(Locale.ROOT, "%.1f", v)));
        return r.toString();
    }

    @Test
    public void showPlaceIntentCentresOnThePlaceAndOpensItsInfoWindow() throws Exception {
        seedAndSignIn();
        // Starts the main screen directly with SHOW_PLACE under the TYPES key and place id p1.
        MainActivity main = (MainActivity) AppHost.start(new Intent(AppHost.app(), MainActivity.class)
                .putExtra(IntentAction.TYPES.toString(), IntentAction.SHOW_PLACE)
                .putExtra(IntentExtraKey.PLACE_ID.toString(), "p1"));
        AppHost.idle();

        // Latitude 50.5 and longitude 14.25 are the values seeded for p1.
        assertEquals(50.5, main.map.a.camera.b.b, 1e-9);
        assertEquals(14.25, main.map.a.camera.b.c_4, 1e-9);
        assertEquals("Home", main.map.a.infoWindowMarker.title);
    }
}
