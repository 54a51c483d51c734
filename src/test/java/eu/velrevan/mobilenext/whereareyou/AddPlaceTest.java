/*
 * Checks adding a named place with a long press on the main map: the name dialog's OK button, the
 * new marker, the place stored under the own user and the notification sent to the active friend.
 * It also checks that cancelling leaves none of these behind.
 */
package eu.velrevan.mobilenext.whereareyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.Button;

import c.d.d.r.h_2;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialog.input.SingleInputDialog;
import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AddPlaceTest {
    static final String ME = "7002", FRIEND = "8002";

    private static SingleInputDialog<?> pressAndName(MainActivity main, String name) {
        // This fixed point is compared later with the stored place's coordinates.
        main.map.a.longPress(new LatLng(50.125, 14.5));
        AppHost.idle();
        SingleInputDialog<?> d = (SingleInputDialog<?>) main.getFragmentManager().findFragmentByTag("AddPlace");
        d.input.setText(name);
        return d;
    }

    private static MainActivity signIn() throws Exception {
        Map<String, Object> f = new HashMap<>();
        f.put("id", FRIEND);
        f.put("isActive", true);
        // Seeds FRIEND as an active friend of ME before sign-in, so the main screen has someone to
        // notify.
        FirebaseFirestore.getInstance().collection("users").document(ME).collection("friends").document(FRIEND).set(f);
        return (MainActivity) AppHost.signInToMain(ME, "Alice");
    }

    /**
     * Gathers into a list what the collection at path yields, for the assertions below.
     */
    private static List<h_2> docs(String path) {
        List<h_2> r = new ArrayList<>();
        FirebaseFirestore.getInstance().collection(path).a((s, e) -> r.addAll(s.k())).remove();
        return r;
    }

    private static List<String> titles(MainActivity main) {
        List<String> r = new ArrayList<>();
        // The titles of the map's markers, used to see whether the named place was added.
        main.map.a.markers.forEach(k -> r.add(k.title));
        return r;
    }

    @Test
    public void namedLongPressAddsMarkerPlaceAndNotifiesActiveFriend() throws Exception {
        MainActivity main = signIn();
        SingleInputDialog<?> d = pressAndName(main, "");
        Button ok = d.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // An empty name and a name of only spaces both keep OK disabled, and the first name that
        // is not blank enables it.
        assertFalse(ok.isEnabled());
        d.input.setText("   ");
        assertFalse(ok.isEnabled());
        d.input.setText("Lake");
        assertTrue(ok.isEnabled());
        ok.performClick();
        AppHost.idle();

        assertTrue(titles(main).contains("Lake"));
        // The stored place titled Lake must sit at the long-pressed point, 50.125 and 14.5.
        h_2 place = docs("users/" + ME + "/places").stream().filter(p -> "Lake".equals(p.c("title"))).findFirst().get();
        assertEquals(50.125, (Double) place.c("lat"), 1e-9);
        assertEquals(14.5, (Double) place.c("lon"), 1e-9);
        h_2 n = docs("notifications").stream().filter(p -> "Lake".equals(p.c("placeName"))).findFirst().get();
        // A single joined string compares five notification fields at once: type NEW_PLACE, sent
        // to FRIEND, the new place's id, the sender's name Alice and the place name as body.
        assertEquals("NEW_PLACE|" + FRIEND + "|" + place.getId() + "|Alice|Lake",
                n.c("type") + "|" + n.c("to") + "|" + n.c("placeId") + "|" + n.c("user") + "|" + n.c("body"));
    }

    @Test
    public void cancelAddsNothing() throws Exception {
        MainActivity main = signIn();
        SingleInputDialog<?> d = pressAndName(main, "Nope");
        // The negative button closes the dialog, after which no marker, stored place or
        // notification may carry the name.
        d.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHost.idle();

        assertFalse(titles(main).contains("Nope"));
        assertFalse(docs("users/" + ME + "/places").stream().anyMatch(p -> "Nope".equals(p.c("title"))));
        assertFalse(docs("notifications").stream().anyMatch(p -> "Nope".equals(p.c("placeName"))));
    }
}
