package net.meltador.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.os.SystemClock;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * J01: the launch keeps the splash (its keep-on-screen condition cancels the draw) until the chat
 * service is bound and the signed-in roster is there, and never longer than 5 s. (The locale
 * branch of attachBaseContext runs below API 33 only; the tests run on SDK 35.)
 */
@RunWith(RobolectricTestRunner.class)
public class SplashHoldTest {
    @After
    public void unpauseFrames() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void splashIsHeldUntilTheServiceIsBoundAtMostFiveSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, ChatService.class));
        // Frames come only when the test moves the clock (unpaused, a held splash redraws at once, endlessly).
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getBinder());
        assertTrue("held while unbound", held(activity));
        ShadowSystemClock.advanceBy(Duration.ofMillis(4900));
        assertTrue("still held before 5 s", held(activity));
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        assertFalse("released after 5 s", held(activity));
    }

    @Test
    public void splashIsReleasedOnceBoundWithTheRoster() throws Exception {
        try (SignedInService signedIn = SignedInService.stored("alice")) {
            long start = SystemClock.uptimeMillis();
            AppTestSupport.bindableService();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(activity.getBinder());
            assertTrue(activity.getBinder().cloud().chatState.getValue().rosterLoaded);
            assertFalse(held(activity));
            assertTrue(SystemClock.uptimeMillis() - start < 5000);
        }
    }

    /** Whether the next draw is cancelled by a pre-draw listener (the splash's keep-on-screen condition). */
    private static boolean held(MainActivity activity) {
        return activity.findViewById(android.R.id.content).getViewTreeObserver().dispatchOnPreDraw();
    }
}
