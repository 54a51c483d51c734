/*
 * Tests the places list screen for the user's own places and for the active friend's places. open
 * stores FRIEND as an active friend of ME, signs in, clicks a drawer item, follows the resulting
 * PlacesListActivity start and returns its recycler view. Own places are sorted ignoring case.
 * Tapping one starts the main screen, which centres on the place and opens its info window. A long
 * press deletes only after YES, the list follows later deletions, and an empty list shows a
 * placeholder. Friends' places are sorted the same way, but a long press on them opens no dialog.
 */
package eu.velrevan.mobilenext.whereareyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.HashMap;
import java.util.Map;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.activities.PlacesListActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

@RunWith(RobolectricTestRunner.class)
public class PlacesListTest {
    static final String ME = "7003", FRIEND = "8003";
    /**
     * Pairs of document id and title: a1 cherry, a2 Banana, a3 apple.
     */
    static final String[] OWN = {"a1", "cherry", "a2", "Banana", "a3", "apple"};
    MainActivity main;

    private static CollectionReference places(String user) {
        return FirebaseFirestore.getInstance().collection("users").document(user).collection("places");
    }

    /**
     * Each pair at index i gets lat 40+i and lon 10+i. For OWN, a2 (Banana, i=2) gets lat 42.0,
     * which the map check expects.
     */
    private static void seed(String user, String... idTitle) {
        for (int i = 0; i < idTitle.length; i += 2) {
            Map<String, Object> m = new HashMap<>();
            m.put("title", idTitle[i + 1]);
            m.put("lat", 40.0 + i);
            m.put("lon", 10.0 + i);
            places(user).document(idTitle[i]).set(m);
        }
    }

    // signs in, then opens a places list from the drawer
    private ViewGroup open(int item) throws Exception {
        Map<String, Object> f = new HashMap<>();
        f.put("id", FRIEND);
        f.put("isActive", true);
        // The friend is stored as active so that the friends' places entry lists FRIEND's places.
        FirebaseFirestore.getInstance().collection("users").document(ME).collection("friends").document(FRIEND).set(f);
        main = (MainActivity) AppHost.signInToMain(ME, "Alice");
        main.findViewById(item).performClick();
        PlacesListActivity list = (PlacesListActivity) AppHost.follow();
        AppHost.idle();
        return list.recyclerView;
    }

    @Test
    public void ownPlacesSortedIgnoringCaseAndTapShowsPlaceOnMap() throws Exception {
        seed(ME, OWN);
        ViewGroup rows = open(R.id.nav_your_places);
        // A case-sensitive sort would put Banana first; ignoring case gives apple, Banana, cherry.
        assertEquals("[apple, Banana, cherry]", AppHost.texts(rows).toString());
        // The placeholder is INVISIBLE while rows exist.
        assertEquals(View.INVISIBLE, ((View) rows.getParent()).findViewById(R.id.emptyList).getVisibility());

        while (shadowOf(AppHost.app()).getNextStartedActivity() != null) ;
        // Row 1 is Banana, document a2.
        rows.getChildAt(1).performClick();
        Intent show = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), show.getComponent().getClassName());
        Instrumentation in = ShadowInstrumentation.getInstrumentation();
        // Delivers the started intent to the existing main screen as a new intent and then resumes
        // it.
        in.callActivityOnNewIntent(main, show);
        in.callActivityOnResume(main);
        AppHost.idle();
        // 42.0 is the latitude seeded for a2.
        assertEquals(42.0, main.map.a.camera.b.b, 1e-9);
        assertEquals("Banana", main.map.a.infoWindowMarker.title);
    }

    @Test
    public void listFollowsChangesAfterReturningToIt() throws Exception {
        seed(ME, OWN);
        ViewGroup rows = open(R.id.nav_your_places);
        // The delete of a2 (Banana) happens only after leaving and returning, so the shorter list
        // shows that updates continue after the screen comes back.
        AppHost.leaveAndReturn((PlacesListActivity) rows.getContext());
        places(ME).document("a2").delete();
        AppHost.idle();
        assertEquals("[apple, cherry]", AppHost.texts(rows).toString());
    }

    @Test
    public void emptyListShowsPlaceholder() throws Exception {
        // Deletes the ids a1, a2 and a3 (the even indexes of OWN), so no places seeded by another
        // test remain.
        for (int i = 0; i < OWN.length; i += 2) places(ME).document(OWN[i]).delete();
        ViewGroup rows = open(R.id.nav_your_places);
        assertEquals(0, rows.getChildCount());
        assertEquals(View.VISIBLE, ((View) rows.getParent()).findViewById(R.id.emptyList).getVisibility());
    }

    @Test
    public void longPressDeletesOwnPlaceOnlyAfterYes() throws Exception {
        seed(ME, OWN);
        ViewGroup rows = open(R.id.nav_your_places);
        // Row 0 is apple, document a3. NO keeps it; the second long press, answered with YES,
        // deletes it.
        rows.getChildAt(0).performLongClick();
        AppHost.idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHost.idle();
        assertTrue(places(ME).document("a3").get().getResult().exists());

        rows.getChildAt(0).performLongClick();
        AppHost.idle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The message is compared to a literal English text rather than to a string resource.
        assertEquals("Are you sure?", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertFalse(places(ME).document("a3").get().getResult().exists());
        assertEquals("[Banana, cherry]", AppHost.texts(rows).toString());
    }

    @Test
    public void friendsPlacesSortedIgnoringCaseAndLongPressDoesNothing() throws Exception {
        // Titles beta, Zeta and alpha, sorted ignoring case, become alpha, beta, Zeta.
        seed(FRIEND, "b1", "beta", "b2", "Zeta", "b3", "alpha");
        ViewGroup rows = open(R.id.nav_friends_places);
        assertEquals("[alpha, beta, Zeta]", AppHost.texts(rows).toString());

        // An unchanged latest dialog means the long press opened none, and b3 (alpha) is still
        // stored.
        Object before = ShadowDialog.getLatestDialog();
        rows.getChildAt(0).performLongClick();
        AppHost.idle();
        assertSame(before, ShadowDialog.getLatestDialog());
        assertTrue(places(FRIEND).document("b3").get().getResult().exists());
    }
}
