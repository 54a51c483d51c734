/*
 * Checks the navigation drawer. Each of the three list entries starts its screen with the expected
 * TokenScope extra: OWN and FRIEND for the two places lists and none for the friends list. Each of
 * those taps shows a new interstitial ad dialog. Sign-out starts no activity, shows the sign-out
 * success alert and leaves the ad dialog as it was. tap clicks an item, runs pending work and
 * returns the next activity start recorded by Robolectric.
 */
package eu.velrevan.mobilenext.whereareyou;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.backend.InterstitialAdManager;
import app.location.sharing.core.IntentExtraKey;
import app.prefs.model.TokenScope;
import eu.velrevan.mobilenext.whereareyou.activities.FriendsListActivity;
import eu.velrevan.mobilenext.whereareyou.activities.PlacesListActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private static Intent tap(Activity main, int item) {
        main.findViewById(item).performClick();
        AppHost.idle();
        // Returns null when the click started nothing, which the sign-out assertion relies on.
        return shadowOf(AppHost.app()).getNextStartedActivity();
    }

    @Test
    public void itemsOpenListsBehindTheAdOrSignOut() throws Exception {
        Activity main = AppHost.signInToMain("7301", "Dora");
        // Drains the starts queued during sign-in, so that the first tap reads its own intent
        // rather than one left over from the launcher flow.
        while (shadowOf(AppHost.app()).getNextStartedActivity() != null) {
        }
        InterstitialAd ad = InterstitialAdManager.instance.interstitialAd;
        int[] items = {R.id.nav_your_places, R.id.nav_friends_places, R.id.nav_friends_list};
        Class<?>[] screens = {PlacesListActivity.class, PlacesListActivity.class, FriendsListActivity.class};
        // The three arrays are read in parallel by index. The null entry matches the friends list,
        // where getSerializableExtra finds no PLACES extra.
        TokenScope[] scopes = {TokenScope.OWN, TokenScope.FRIEND, null};
        for (int i = 0; i < items.length; i++) {
            // Keeps the previous dialog so that assertNotSame proves each tap created a new one.
            Dialog before = ad.dialog;
            Intent next = tap(main, items[i]);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(scopes[i], next.getSerializableExtra(IntentExtraKey.PLACES.toString()));
            assertNotSame(before, ad.dialog);
            assertTrue(ad.dialog.isShowing());
            // Dismisses the dialog so the next round's isShowing check can only be met by the
            // newly shown dialog.
            ad.dialog.dismiss();
        }
        Dialog last = ad.dialog;
        assertNull(tap(main, R.id.nav_sign_out));
        assertEquals(main.getString(R.string.sign_out_success),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The same instance after sign-out means sign-out showed no new ad dialog.
        assertSame(last, ad.dialog);
    }
}
