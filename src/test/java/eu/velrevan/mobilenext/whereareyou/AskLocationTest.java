/*
 * Checks the main screen's ask-location button. With an active friend, each tap stores a location
 * request notification, and the friend's stored location then shows as one marker and one circle,
 * with the camera moved there. Without one, a no-friends alert appears and nothing is sent.
 */
package eu.velrevan.mobilenext.whereareyou;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.*;

import app.prefs.model.FriendTokenHolder;
import e.a.a.a.marker.LocationRecord;
import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

@RunWith(RobolectricTestRunner.class)
public class AskLocationTest {
    /**
     * The request notification that a tap from Eve, user 7201, to friend 7202 must produce; whole
     * maps are compared, so any extra or missing key fails the match.
     */
    private static final Map<String, Object> ASK = Map.of("type", "LAST_KNOWN_LOCATION_REQUEST", "to", "7202", "name", "Eve");
    private MainActivity main;

    private static DocumentReference user(String id) {
        return FirebaseFirestore.getInstance().collection("users").document(id);
    }

    /**
     * With friend set, seeds Finn as 7202 along with an active link from 7201; otherwise it
     * deletes the link and resets the static friend holder.
     */
    private void open(boolean friend) throws Exception {
        DocumentReference link = user("7201").collection("friends").document("7202");
        if (friend) {
            user("7202").set(Map.of("name", "Finn"));
            link.set(Map.of("id", "7202", "isActive", true));
        } else {
            link.delete(); // and a fresh process never had a friend token
            FriendTokenHolder.friend.id = null;
            FriendTokenHolder.friend.observers = BehaviorSubject.create();
        }
        main = (MainActivity) AppHost.signInToMain("7201", "Eve");
    }

    private List<Map<String, Object>> notes() {
        List<Map<String, Object>> out = new ArrayList<>();
        FirebaseFirestore.getInstance().collection("notifications").a((s, e) -> s.k().forEach(d -> out.add(d.getData()))).remove();
        return out;
    }

    private void tapFab() {
        main.fab.performClick();
        AppHost.idle();
    }

    private void locate(Object location) {
        user("7202").update("lastKnownLocation", location);
        AppHost.idle();
    }

    /**
     * Builds a stored location timestamped secondsAgo before now, at 52.5 and 13.4; a null
     * accuracy leaves out both accuracy and speed.
     */
    private Map<String, Object> at(int secondsAgo, Float accuracy) {
        Map<String, Object> l = new HashMap<>(Map.of("timestamp", DateTime.now().minusSeconds(secondsAgo).toString(),
                "lat", 52.5, "lon", 13.4, "valid", true));
        if (accuracy != null) {
            l.put("accuracy", accuracy);
            l.put("speed", 4);
        }
        return l;
    }

    /**
     * Fails unless exactly one marker is on the map, so each new location must replace the old
     * marker rather than add another.
     */
    private c.d.b.c.j.g.d_2 marker() {
        assertEquals(1, main.map.a.markers.size());
        return main.map.a.markers.get(0);
    }

    @Test
    public void fabAsksFriendAndShowsWhereTheyAre() throws Exception {
        open(true);
        assertEquals("Where is Finn?", main.fab.getText().toString());
        // Counts the matching requests already stored, so the check after the tap only has to find
        // exactly one more.
        int asked = Collections.frequency(notes(), ASK);
        tapFab();
        assertEquals(asked + 1, Collections.frequency(notes(), ASK));
        assertTrue(AppHost.texts(main.findViewById(android.R.id.content)).contains(main.getString(R.string.friend_location_request)));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.loader).getVisibility());
        locate(at(300, 12.5f));
        LatLng here = new LatLng(52.5, 13.4);
        // 300 seconds ago reads as 5 minutes, and the snippet puts the friend's name, accuracy and
        // speed on separate lines.
        assertEquals("5 minutes ago", marker().title);
        assertEquals("Finn\nAccuracy: 12.5m\nSpeed: 4km/h", marker().snippet);
        assertEquals(here, marker().position);
        assertSame(marker(), main.map.a.infoWindowMarker);
        c.d.b.c.h.k.g_2 circle = main.map.a.circles.get(0);
        assertEquals(1, main.map.a.circles.size());
        assertEquals(12.5, circle.radius, 1e-6);
        assertEquals(here, circle.center);
        // The info window is opened on the marker, one circle with the accuracy as radius is drawn
        // at the point, and the camera centres there at zoom 15.
        assertEquals(new CameraPosition(here, 15f), main.map.a.camera);

        tapFab();
        assertEquals(asked + 2, Collections.frequency(notes(), ASK));
        // A second request and a location three hours old, with accuracy 30 and speed 10, update
        // the marker while the map still holds only one circle.
        locate(new LocationRecord(DateTime.now().minusHours(3).toString(), 48.1, 11.6, true, 30f, 10f));
        assertEquals("3 hours ago", marker().title);
        assertEquals("Finn\nAccuracy: 30.0m\nSpeed: 36km/h", marker().snippet);
        assertEquals(1, main.map.a.circles.size());
        assertEquals(new LatLng(48.1, 11.6), main.map.a.camera.b);
    }

    @Test
    public void titleTellsTimeSinceLocation() throws Exception {
        open(true);
        tapFab();
        // Each age pairs with its title: 20 s is just now, 90 s is 1 minute, two hours and a
        // minute is 2 hours, three days and a minute is 3 days, and a time ten minutes ahead also
        // reads just now.
        int[] ago = {20, 90, 2 * 3600 + 60, 3 * 86400 + 60, -600};
        String[] want = {"just now", "1 minute ago", "2 hours ago", "3 days ago", "just now"};
        for (int i = 0; i < ago.length; i++) {
            locate(at(ago[i], 5f));
            assertEquals(want[i], marker().title);
        }
        // Without accuracy the snippet is only the name and a line break, and no circle is drawn.
        locate(at(60, null));
        assertEquals("Finn\n", marker().snippet);
        assertTrue(main.map.a.circles.isEmpty());
    }

    @Test
    public void withoutActiveFriendFabShowsNoFriends() throws Exception {
        open(false);
        int sent = notes().size();
        tapFab();
        // With no active friend, the tap shows the no_friends alert and stores no notification.
        assertEquals(main.getString(R.string.no_friends),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(sent, notes().size());
    }
}
