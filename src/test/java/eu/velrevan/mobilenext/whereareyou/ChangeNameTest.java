/*
 * Tests renaming the signed-in user by long-pressing the drawer header, which opens a single-input
 * dialog tagged "ChangeYourName". Confirming a new name writes it to the user's Firestore document
 * and to the header text. A blank or whitespace-only entry disables OK, and cancelling leaves the
 * stored name as it was. Each test first signs in through longPressHeader as user 7101 named Carl.
 */
package eu.velrevan.mobilenext.whereareyou;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.input.SingleInputDialog;
import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

@RunWith(RobolectricTestRunner.class)
public class ChangeNameTest {
    private MainActivity main;

    /**
     * Reads the name field straight from users/7101, so the assertions check what was stored and
     * not only what the screen shows.
     */
    private String stored() {
        return FirebaseFirestore.getInstance().collection("users").document("7101").get().getResult().getString("name");
    }

    private SingleInputDialog<?> longPressHeader() throws Exception {
        main = (MainActivity) AppHost.signInToMain("7101", "Carl");
        ((NavigationView) main.findViewById(R.id.nav_view)).h.c.getChildAt(0).performLongClick();
        // Runs pending work so the dialog fragment has been added before it is looked up by tag.
        AppHost.idle();
        return (SingleInputDialog<?>) main.getFragmentManager().findFragmentByTag("ChangeYourName");
    }

    @Test
    public void longPressOnHeaderRenames() throws Exception {
        SingleInputDialog<?> d = longPressHeader();
        // The dialog opens prefilled with the current name.
        assertEquals("Carl", d.input.getText().toString());
        d.input.setText("Cleo");
        d.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertEquals("Cleo", stored());
        assertEquals("Cleo", ((TextView) main.findViewById(R.id.my_name)).getText().toString());
    }

    @Test
    public void blankNameKeepsOkDisabled() throws Exception {
        SingleInputDialog<?> d = longPressHeader();
        // Captures the stored name before any edit, so the last assertion proves that cancelling
        // wrote nothing.
        String name = stored();
        Button ok = d.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // OK starts enabled because the prefilled name is not blank. The "  " case then shows that
        // whitespace alone counts as blank.
        assertTrue(ok.isEnabled());
        d.input.setText("  ");
        assertFalse(ok.isEnabled());
        d.input.setText("");
        assertFalse(ok.isEnabled());
        d.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHost.idle();
        assertEquals(name, stored());
    }
}
