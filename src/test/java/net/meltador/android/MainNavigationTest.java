package net.meltador.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.chat.ShowP2PAction;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen switches between the cloud router (here the sign-in screen) and the P2P screen;
 * back leaves the P2P screen, then a first back only hints (J02: press back again) and a second one within 2 s exits.
 */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest {
    @Test
    public void p2pToggleAndDoubleBackToExit() {
        AppTestSupport.bindableService();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> cloud = AppTestSupport.texts(activity);
        assertTrue(cloud.toString(), cloud.contains("Sign in"));

        new ShowP2PAction(activity, 1).a();
        List<String> p2p = AppTestSupport.texts(activity);
        assertFalse(p2p.toString(), p2p.contains("Sign in"));

        back(activity);
        assertEquals(Boolean.FALSE, activity.getUiViewModel().showP2P.getValue());
        assertEquals(cloud, AppTestSupport.texts(activity));
        assertEquals(0, ShadowToast.shownToastCount());

        back(activity);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        back(activity);
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    private static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
