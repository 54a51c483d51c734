package eu.velrevan.mobilenext.whereareyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void newAccountReachesMainScreenFromLauncher() throws Exception {
        Activity screen = AppHost.signInToMain("4711", "Alice");

        assertTrue(screen instanceof MainActivity);
        assertEquals("4711", ((TextView) screen.findViewById(R.id.my_id_number)).getText().toString());
        assertEquals("Alice", ((TextView) screen.findViewById(R.id.my_name)).getText().toString());
    }
}
