/*
 * Tests opening the app through a friend link whose path is id/pin, while signed in as own1. A
 * matching id and pin brings up the got_friend prompt. OK writes a friends entry under the linked
 * user that points back to own1 with isActive false, then reports friend_added, and a later pause
 * and resume shows no further dialog. NO writes nothing. A wrong pin or an unknown id reports
 * unable_to_add_friend, and a link without a pin part reports error_got_friend. The helpers seed
 * users, read the resulting friend document and drive the latest alert dialog.
 */
package eu.velrevan.mobilenext.whereareyou;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import eu.velrevan.mobilenext.whereareyou.free.R;

@RunWith(RobolectricTestRunner.class)
public class FriendLinkTest {
    static final String ID = "own1";

    static Activity open(String link) throws Exception {
        // Passes a VIEW intent carrying the link into the sign-in flow, so the main screen is
        // reached with the link as its data.
        return AppHost.signInToMain(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), ID, "Ann");
    }

    static void user(String id, String pin) {
        // Stores a user whose name is built from the id, together with the pin that the link has
        // to match.
        FirebaseFirestore.getInstance().collection("users").document(id).set(Map.of("name", "N" + id, "pin", pin));
    }

    static DocumentSnapshot friendOf(String id) {
        return FirebaseFirestore.getInstance().collection("users").document(id)
                .collection("friends").document(ID).get().getResult();
    }

    static AlertDialog last() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String msg(Activity a) {
        return ((TextView) last().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Clicks a button on the latest dialog, then idles so that store callbacks and any follow-up
     * dialog run before the next read.
     */
    static void press(int button) {
        last().getButton(button).performClick();
        AppHost.idle();
    }

    @Test
    public void okOnLinkAddsOwnUserAndTellsIt() throws Exception {
        user("b1", "77");
        Activity a = open("https://x.eu/b1/77");
        // The prompt is formatted with the id taken from the link path, here "b1".
        assertEquals(a.getString(R.string.got_friend, "b1"), msg(a));
        press(AlertDialog.BUTTON_POSITIVE);
        DocumentSnapshot d = friendOf("b1");
        assertEquals(ID, d.getString("id"));
        assertEquals(false, d.get("isActive"));
        assertEquals(a.getString(R.string.friend_added), msg(a));
        // Counts the shown dialogs so that the pause and resume below can prove the link is not
        // handled a second time.
        int shown = ShadowDialog.getShownDialogs().size();
        new Instrumentation().callActivityOnPause(a);
        new Instrumentation().callActivityOnResume(a);
        AppHost.idle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void noOnLinkAddsNothing() throws Exception {
        user("c1", "5");
        Activity a = open("https://x.eu/c1/5");
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(friendOf("c1").exists());
        // The latest dialog is still the prompt, so answering NO showed no follow-up message.
        assertEquals(a.getString(R.string.got_friend, "c1"), msg(a));
    }

    @Test
    public void wrongPinOrUnknownIdShowsError() throws Exception {
        user("d1", "5");
        // The first link carries pin 6 while d1 stores 5. The second uses id zz, which was never
        // seeded.
        for (String link : new String[]{"https://x.eu/d1/6", "https://x.eu/zz/5"}) {
            Activity a = open(link);
            press(AlertDialog.BUTTON_POSITIVE);
            assertEquals(a.getString(R.string.unable_to_add_friend), msg(a));
        }
        assertFalse(friendOf("d1").exists());
        assertFalse(friendOf("zz").exists());
    }

    @Test
    public void linkWithoutPartsShowsError() throws Exception {
        // This link has only the id segment and no pin.
        Activity a = open("https://x.eu/d1");
        assertEquals(a.getString(R.string.error_got_friend), msg(a));
    }
}
