/*
 * Tests the friends list screen opened from the drawer. Before each test, users bob, Carl and
 * alice are stored with matching entries in own2's friends collection, and only Carl is active.
 * Rows are sorted ignoring case, and the active friend's radio button is checked. Tapping a row
 * makes that friend the only active one, stores its id under FRIEND in the default preferences and
 * returns to the main screen, whose floating button then names the friend. A long press asks
 * before removing an inactive friend and refuses to remove the active one, and the list keeps
 * following store changes.
 */
package eu.velrevan.mobilenext.whereareyou;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

@RunWith(RobolectricTestRunner.class)
public class FriendsListTest {
    static final String ID = "own2";
    static final String[] NAMES = {"bob", "Carl", "alice"};

    /**
     * Static so that a test can read the floating button after openList; every call to openList
     * reassigns it.
     */
    static MainActivity main;

    static CollectionReference friends() {
        return FirebaseFirestore.getInstance().collection("users").document(ID).collection("friends");
    }

    @Before
    public void data() {
        for (String n : NAMES) {
            FirebaseFirestore.getInstance().collection("users").document("f" + n).set(Map.of("name", n));
            // Document ids get an "f" prefix, so alice is "falice". isActive is true for Carl
            // alone.
            friends().document("f" + n).set(Map.of("id", "f" + n, "isActive", n.equals("Carl")));
        }
    }

    static Activity openList() throws Exception {
        main = (MainActivity) AppHost.signInToMain(ID, "Ann");
        main.findViewById(R.id.nav_friends_list).performClick();
        AppHost.idle();
        // The activity returned here is the list screen started by the drawer click; the rows are
        // read from it.
        return AppHost.follow();
    }

    static View row(Activity a, int i) {
        return ((ViewGroup) a.findViewById(R.id.placesList)).getChildAt(i);
    }

    /**
     * Returns the latest alert's message, then clicks the given button. Passing 0 only reads the
     * message and presses nothing.
     */
    static String press(int button) {
        // Idles first so that a dialog opened by a long press is already shown.
        AppHost.idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        String m = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        if (button != 0) {
            d.getButton(button).performClick();
            AppHost.idle();
        }
        return m;
    }

    static DocumentSnapshot doc(String n) {
        return friends().document("f" + n).get().getResult();
    }

    @Test
    public void tapMakesFriendActiveAndReturnsToMap() throws Exception {
        Activity a = openList();
        for (int i = 0; i < 3; i++) {
            // The expected order is alice, bob, Carl because sorting ignores case; a
            // case-sensitive sort would put Carl first. Only index 2 (Carl) is checked.
            assertEquals(new String[]{"alice", "bob", "Carl"}[i], ((TextView) row(a, i).findViewById(R.id.friendName)).getText().toString());
            assertEquals(i == 2, ((RadioButton) row(a, i).findViewById(R.id.friendSelect)).isChecked());
        }
        // Row 0 is alice, so afterwards alice is the only friend whose isActive is true.
        row(a, 0).performClick();
        AppHost.idle();
        for (String n : NAMES) {
            assertEquals(n.equals("alice"), doc(n).get("isActive"));
        }
        assertEquals("falice", PreferenceManager.getDefaultSharedPreferences(a).getString("FRIEND", null));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(a.getString(R.string.fab_user_name, "alice"), main.fab.getText().toString());
    }

    @Test
    public void longPressRemovesInactiveOnlyOnYes() throws Exception {
        Activity a = openList();
        // Row 1 is bob, who is inactive. Answering NO keeps his document, and the second long
        // press answered with YES deletes it.
        row(a, 1).performLongClick();
        assertEquals(a.getString(R.string.are_you_sure), press(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(doc("bob").exists());
        row(a, 1).performLongClick();
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(doc("bob").exists());
    }

    @Test
    public void longPressOnActiveFriendShowsError() throws Exception {
        Activity a = openList();
        // Row 2 is Carl, the active friend, so only an error message appears and nothing is
        // pressed.
        row(a, 2).performLongClick();
        assertEquals(a.getString(R.string.unable_to_remove_active_friend), press(0));
        assertTrue(doc("Carl").exists());
    }

    @Test
    public void listFollowsChangesAfterReturningToIt() throws Exception {
        Activity a = openList();
        // The deletion happens only after the screen has left and returned, so a count of 2 shows
        // that updates still reach it after coming back.
        AppHost.leaveAndReturn(a);
        friends().document("fbob").delete();
        AppHost.idle();
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.placesList)).getChildCount());
    }

    @Test
    public void emptyListShowsPlaceholder() throws Exception {
        for (String n : NAMES) {
            // Removes every seeded entry before sign-in, so the list opens empty.
            friends().document("f" + n).delete();
        }
        Activity a = openList();
        assertEquals(View.VISIBLE, a.findViewById(R.id.emptyList).getVisibility());
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.placesList)).getChildCount());
    }
}
