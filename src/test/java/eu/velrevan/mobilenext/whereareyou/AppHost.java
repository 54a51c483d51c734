package eu.velrevan.mobilenext.whereareyou;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.backend.GoogleAccountHolder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app the way Android does under Robolectric: starts the launcher activity and follows
 * each activity the app starts, answering the sign-in picker as the user would.
 */
public final class AppHost {
    private AppHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Grants what PermissionsActivity asks for: battery optimisation, fine and background location. */
    public static void grantPermissions() {
        Application app = app();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    /** Leaves the activity for another screen and returns to it: onStop, then onRestart and onStart. */
    public static void leaveAndReturn(Activity activity) {
        Instrumentation in = ShadowInstrumentation.getInstrumentation();
        in.callActivityOnStop(activity);
        in.callActivityOnRestart(activity);
        in.callActivityOnStart(activity);
        idle();
    }

    /** Starts the manifest's launcher activity. */
    public static Activity launch(Intent intent) throws Exception {
        Application app = app();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        intent.setComponent(launcher.getComponent());
        return start(intent);
    }

    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // As on Android, an activity that finishes while starting is not resumed, and the
        // activity gets its own copy of the intent.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, new Intent(intent)).create().start();
        if (!controller.get().isFinishing()) {
            controller.postCreate(null).resume().visible();
        }
        idle();
        return controller.get();
    }

    /** Starts the next activity the app asked for within this app, or returns null. */
    public static Activity follow() throws Exception {
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) {
                return start(next);
            }
        }
        return null;
    }

    /** Answers the sign-in picker of the given sign-in screen with the account. */
    public static void answerSignIn(Activity signIn, String id, String name) {
        ShadowActivity shadow = shadowOf(signIn);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        Intent result = c.d.b.c.b.a.d.c.g_2.b(signIn, new GoogleSignInAccount(id, name));
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, result);
        idle();
    }

    /** Launches the app for the account and follows it to the main screen, which it returns. */
    public static Activity signInToMain(String id, String name) throws Exception {
        return signInToMain(new Intent(Intent.ACTION_MAIN), id, name);
    }

    /**
     * Starts the app with the intent as a new process does (no account signed in yet), answers the
     * sign-in picker with the account and follows it to the main screen.
     */
    public static Activity signInToMain(Intent intent, String id, String name) throws Exception {
        GoogleAccountHolder.instance.account = null;
        grantPermissions();
        launch(intent);
        Activity signIn = follow();
        answerSignIn(signIn, id, name);
        follow();
        return follow();
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
