/*
 * Drives the add-friend form on the friends list under Robolectric: the own user signs in, opens
 * the form and enters a friend's id and pin, and the tests check the stored friend entry and the
 * alert that follows.
 */
package eu.velrevan.mobilenext.whereareyou;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import app.dialog.input.TwoInputDialog;
import eu.velrevan.mobilenext.whereareyou.free.R;

@RunWith(RobolectricTestRunner.class)
public class AddFriendFormTest {
    static final String ID = "own3";

    /**
     * Signs in as the own user, taps the friends-list item in the navigation and returns the
     * activity that tap started.
     */
    static Activity openList() throws Exception {
        Activity a = AppHost.signInToMain(ID, "Ann");
        a.findViewById(R.id.nav_friends_list).performClick();
        AppHost.idle();
        return AppHost.follow();
    }

    static TwoInputDialog<?> form(Activity list) {
        list.findViewById(R.id.fab_add_friend).performClick();
        AppHost.idle();
        // The tag is the one showAddFriendForm uses when it shows the dialog.
        return (TwoInputDialog<?>) list.getFragmentManager().findFragmentByTag("AddFriend");
    }

    static void submit(TwoInputDialog<?> f, String id, String pin) {
        f.input1.setText(id);
        f.input2.setText(pin);
        f.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }

    static void user(String id, String pin) {
        // Seeds a user document whose pin the form must match; its name is derived from the id.
        FirebaseFirestore.getInstance().collection("users").document(id).set(Map.of("name", "N" + id, "pin", pin));
    }

    static DocumentSnapshot friendOf(String id) {
        // Reads the own user's entry in the given user's friends subcollection, which a successful
        // add creates.
        return FirebaseFirestore.getInstance().collection("users").document(id)
                .collection("friends").document(ID).get().getResult();
    }

    static String msg() {
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void rightIdAndPinAddOwnUser() throws Exception {
        user("g1", "42");
        Activity list = openList();
        TwoInputDialog<?> f = form(list);
        Button ok = f.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // OK stays disabled while either field is empty, and a pin of a single space still counts
        // as empty.
        assertFalse(ok.isEnabled());
        f.input1.setText("g1");
        assertFalse(ok.isEnabled());
        f.input2.setText(" ");
        assertFalse(ok.isEnabled());
        submit(f, "g1", "42");
        DocumentSnapshot d = friendOf("g1");
        assertEquals(ID, d.getString("id"));
        // The own user appears in the friend's list, but as inactive.
        assertEquals(false, d.get("isActive"));
        assertEquals(list.getString(R.string.friend_added), msg());
    }

    @Test
    public void wrongPinOrIdShowsErrorAndHidesLoader() throws Exception {
        user("h1", "42");
        Activity list = openList();
        // Two failing cases: a known id with the wrong pin, and an unknown id with a well-formed
        // pin.
        for (String[] in : new String[][]{{"h1", "41"}, {"zz", "42"}}) {
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            submit(form(list), in[0], in[1]);
            // A new alert must appear on each attempt, and the loader must be hidden again after
            // the failed lookup.
            assertNotSame(before, ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(list.getString(R.string.unable_to_add_friend), msg());
            assertNotEquals(View.VISIBLE, list.findViewById(R.id.loader).getVisibility());
        }
        assertFalse(friendOf("h1").exists());
        assertFalse(friendOf("zz").exists());
    }
}
