/*
 * Drives the sign-in flow through the app's activities and inspects which activities get started.
 * Each test begins by clearing the shared account holder, so no account carries over from an
 * earlier test. started() drains Robolectric's started-activity queue, so each call sees only what
 * was started since the previous call. It keeps only explicit intents and actions starting with
 * "com.google".
 */
package eu.velrevan.mobilenext.whereareyou;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.backend.GoogleAccountHolder;
import eu.velrevan.mobilenext.whereareyou.activities.*;
import eu.velrevan.mobilenext.whereareyou.free.R;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    static final String ID = "5150";

    /**
     * GoogleAccountHolder.instance is static and outlives a single test, so it is cleared here.
     */
    @Before
    public void freshProcess() {
        GoogleAccountHolder.instance.account = null;
    }

    /**
     * A plain MAIN launch with no account must end on SignInActivity, and this helper asserts it.
     */
    private static Activity signInScreen() throws Exception {
        AppHost.launch(new Intent(Intent.ACTION_MAIN));
        Activity signIn = AppHost.follow();
        assertTrue(signIn instanceof SignInActivity);
        return signIn;
    }

    /** The activities started since the last call that the app or the picker would open. */
    private static List<Intent> started() {
        List<Intent> all = new ArrayList<>();
        Intent i;
        while ((i = shadowOf(AppHost.app()).getNextStartedActivity()) != null) {
            // An intent with neither a component nor an action would throw a NullPointerException
            // here.
            if (i.getComponent() != null || i.getAction().startsWith("com.google")) all.add(i);
        }
        return all;
    }

    @Test
    public void newAccountGoesOnToPermissionsThenMapKeepingTheIntent() throws Exception {
        Uri link = Uri.parse("https://where.eu/Bob/77");
        AppHost.grantPermissions();
        // The VIEW launch must finish itself at once and hand over to the sign-in screen.
        assertTrue(AppHost.launch(new Intent(Intent.ACTION_VIEW, link)).isFinishing());
        Activity signIn = AppHost.follow();
        AppHost.answerSignIn(signIn, ID, "Ann");
        Activity perms = AppHost.follow();
        assertTrue(perms instanceof PermissionsActivity);
        // The deep link travels unchanged to the permissions screen and then on to the main
        // screen's intent.
        assertEquals(link, perms.getIntent().getData());
        Intent main = started().get(0);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, main.getAction());
        assertEquals(link, main.getData());
    }

    @Test
    public void failedResultShowsError() throws Exception {
        // The failure path runs twice, once with no result data and once with a status extra, each
        // time on a newly launched sign-in screen.
        for (Intent data : new Intent[]{null, new Intent().putExtra("googleSignInStatus", Status.g)}) {
            Activity signIn = signInScreen();
            // The first kept start is the picker, whose intent is used to deliver the canceled
            // result back.
            Intent picker = started().get(0);
            assertEquals(View.VISIBLE, signIn.findViewById(R.id.progressBar).getVisibility());
            shadowOf(signIn).receiveResult(picker, Activity.RESULT_CANCELED, data);
            AppHost.idle();
            assertEquals(View.VISIBLE, signIn.findViewById(R.id.signInError).getVisibility());
            assertNotEquals(View.VISIBLE, signIn.findViewById(R.id.progressBar).getVisibility());
            // List.of() equals any empty list, so this asserts that nothing further was started
            // after the failure.
            assertEquals(List.of(), started());
        }
    }

    @Test
    public void storedAccountSkipsPicker() throws Exception {
        c.d.b.c.b.a.d.c.m.b(AppHost.app()).c(new GoogleSignInAccount(ID, "Ann"));
        signInScreen();
        List<Intent> next = started();
        // With an account stored before launch, exactly one start is expected and it is
        // PermissionsActivity, so no picker opens.
        assertEquals(1, next.size());
        assertEquals(PermissionsActivity.class.getName(), next.get(0).getComponent().getClassName());
    }
}
