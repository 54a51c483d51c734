/*
 * Signs a user in, taps sign out in the drawer, and checks that the OWN preference is removed and
 * a success dialog is shown. Confirming that dialog must log one SIGN_OUT analytics event and exit
 * with status 0. A real System.exit would end the test JVM, so the custom runner adds an
 * Interceptor that reroutes such calls to Exit.exit. That method records the status in the "exit"
 * system property. The Config instruments app.location.handlers so calls from those classes pass
 * through Robolectric's interception.
 */
package eu.velrevan.mobilenext.whereareyou;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.Function;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import eu.velrevan.mobilenext.whereareyou.free.R;

@RunWith(SignOutTest.Runner.class)
@Config(instrumentedPackages = "app.location.handlers")
public class SignOutTest {

    @Test
    public void signOutFromDrawerForgetsUserAndExitsOnOk() throws Exception {
        Activity main = AppHost.signInToMain("8080", "Dora");
        // Sign-in must have stored the user id under OWN, which makes the later removal
        // meaningful.
        assertEquals("8080", PreferenceManager.getDefaultSharedPreferences(main).getString("OWN", null));

        main.findViewById(R.id.nav_sign_out).performClick();
        AppHost.idle();

        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).contains("OWN"));
        assertNull(c.d.b.c.b.a.d.c.m.b(main).b);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.sign_out_success), shadowOf(dialog).getMessage().toString());
        // No exit may happen before the positive button is clicked.
        assertNull(System.getProperty("exit"));

        // Clearing the recorded events first means the next assert sees only what the OK click
        // logged.
        FirebaseAnalytics.events.clear();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();

        assertEquals(List.of("SIGN_OUT"), FirebaseAnalytics.events);
        // The expected value is the string "0" because Exit.exit stores String.valueOf(status).
        assertEquals("0", System.getProperty("exit"));
    }

    /** Records System.exit(status) in the "exit" property instead of ending the JVM. */
    public static class Exit extends Interceptor {
        public Exit() {
            super(new MethodRef(System.class, "exit"));
        }

        public static void exit(int status) {
            System.setProperty("exit", String.valueOf(status));
        }

        @Override
        public Function<Object, Object> handle(MethodSignature signature) {
            return (type, self, args) -> {
                exit((Integer) args[0]);
                return null;
            };
        }

        @Override
        public MethodHandle getMethodHandle(String name, MethodType type) throws NoSuchMethodException, IllegalAccessException {
            return MethodHandles.lookup().findStatic(Exit.class, "exit", type);
        }
    }

    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> type) throws InitializationError {
            super(type);
        }

        @Override
        protected Collection<Interceptor> findInterceptors() {
            // Robolectric's default interceptors are kept and Exit is appended, so only
            // System.exit changes behaviour.
            List<Interceptor> all = new ArrayList<>(super.findInterceptors());
            all.add(new Exit());
            return all;
        }
    }
}
