/*
 * Tests the permissions screen that sign-in opens. With all permissions granted, it starts the
 * main screen at once and finishes only when that screen actually starts. Otherwise its three rows
 * start unchecked. Tapping them opens the battery optimisation settings, requests fine location
 * and, once fine location is granted, requests background location. open drives the launcher and
 * the sign-in answer, checks that the first recorded start is this screen, and builds it from that
 * same intent. started drains the recorded starts and keeps those with an explicit component or
 * the battery settings action.
 */
package eu.velrevan.mobilenext.whereareyou;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.backend.GoogleAccountHolder;
import eu.velrevan.mobilenext.whereareyou.activities.*;
import eu.velrevan.mobilenext.whereareyou.free.R;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {
    @Before
    public void freshProcess() {
        // Clears the in-memory account so that the launcher goes through sign-in instead of
        // reusing an account from an earlier test.
        GoogleAccountHolder.instance.account = null;
    }

    /** Signs in from the launcher and opens the permissions screen the sign-in screen asks for. */
    private static ActivityController<PermissionsActivity> open() throws Exception {
        AppHost.launch(new Intent(Intent.ACTION_MAIN));
        AppHost.answerSignIn(AppHost.follow(), "6006", "Ann");
        Intent next = started().get(0);
        assertEquals(PermissionsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PermissionsActivity.class, next).setup();
    }

    private static List<Intent> started() {
        List<Intent> all = new ArrayList<>();
        for (Intent i; (i = shadowOf(AppHost.app()).getNextStartedActivity()) != null; ) {
            // Drops other implicit intents so that index 0 in the tests is the start under test.
            if (i.getComponent() != null || Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS.equals(i.getAction())) all.add(i);
        }
        return all;
    }

    private static String checks(PermissionsActivity p) {
        ViewGroup rows = p.findViewById(R.id.list_of_permissions);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Builds one character per row in list order, 'Y' for checked and 'n' for not, for
            // example "YYn".
            s.append(((CheckBox) rows.getChildAt(i).findViewById(R.id.is_permission_enabled)).isChecked() ? 'Y' : 'n');
        }
        return s.toString();
    }

    private static String tap(PermissionsActivity p, int row) {
        ((ViewGroup) p.findViewById(R.id.list_of_permissions)).getChildAt(row).performClick();
        var last = shadowOf(p).getLastRequestedPermission();
        // Joins the permissions of the most recent request with commas, or returns null when
        // nothing has been requested.
        return last == null ? null : String.join(",", last.requestedPermissions);
    }

    @Test
    public void allGrantedOpensMapWhichClosesThisScreen() throws Exception {
        AppHost.grantPermissions();
        PermissionsActivity p = open().get();
        Intent main = started().get(0);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The screen is not finishing yet; it finishes only once the main screen it started is
        // actually started.
        assertFalse(p.isFinishing());
        AppHost.start(main);
        assertTrue(p.isFinishing());
    }

    @Test
    public void rowsShowStateAndAreRequestedInOrder() throws Exception {
        ActivityController<PermissionsActivity> c = open();
        PermissionsActivity p = c.get();
        assertEquals("nnn", checks(p));
        // Row 2 requests nothing while fine location is still missing.
        assertNull(tap(p, 2));
        assertEquals(ACCESS_FINE_LOCATION, tap(p, 1));
        tap(p, 0);
        // Row 0 starts the battery optimisation settings screen instead of requesting a
        // permission.
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, started().get(0).getAction());
        shadowOf(AppHost.app()).grantPermissions(ACCESS_FINE_LOCATION);
        shadowOf((PowerManager) p.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(p.getPackageName(), true);
        // Pausing and resuming makes the screen read the state again. Fine location and the
        // battery exemption are now granted, so the first two boxes are checked.
        c.pause().resume();
        assertEquals("YYn", checks(p));
        assertEquals(ACCESS_BACKGROUND_LOCATION, tap(p, 2));
        // The background request started no activity, and the earlier starts have already been
        // drained.
        assertEquals(List.of(), started());
    }
}
