/*
 * Each test starts a ChatServer and saves a session for "ann" before MainActivity is built. The
 * first test drives resume and pause through the ActivityController and reads ChatService's
 * activityVisible and the controller's paused flag. It clears the profile to show that an
 * immediate resume does not fetch it again. The second test opens chats from EXTRA_OPEN_PEER,
 * first in the launch intent and then through onNewIntent.
 */
package net.meltador.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.chat2.CloudSession;
import app.chat2.CloudSessionStore;
import app.chat2.CloudUser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.ChatServer;

/**
 * The visible activity marks the service visible and refreshes the profile at most every 5 min;
 * pausing marks it hidden; a notification's open_peer opens that chat.
 */
@RunWith(RobolectricTestRunner.class)
public class VisibilityTest {
    /**
     * A new server per test, started in setUp and closed in tearDown.
     */
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        server = ChatServer.start(0);
        // The login goes through plain OkHttp, and the token from its reply is saved in the
        // session, so the app starts signed in as ann.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/meltador/api/login")
                .post(RequestBody.create("{\"login\":\"ann\",\"password\":\"pw\"}", MediaType.get("application/json"))).build()).execute()) {
            String token = new JSONObject(r.body().string()).getString("token");
            new CloudSessionStore(RuntimeEnvironment.getApplication(), 0).saveSession(
                    new CloudSession(server.url(), token, new CloudUser("ann", "ann", null, false, null, 0, null, false, false, false, 4092)));
        }
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void resumeAndPauseSwitchVisibilityAndRefreshTheProfile() {
        ChatService service = AppTestSupport.bindableService();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Running the queued main-thread work lets the bind and the first profile fetch complete
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.activityVisible);
        // With the activity in front, the controller's paused flag is true.
        assertTrue(service.cloud.paused);
        // The profile was fetched on start: its login is "ann".
        assertEquals("ann", ((CloudUser) service.cloud.userProfile.getValue()).login);

        // Back within 5 minutes: no second refresh.
        service.cloud.userProfile.setValue(null);
        // Pausing clears both flags.
        controller.pause();
        assertFalse(service.activityVisible);
        assertFalse(service.cloud.paused);
        controller.resume();
        assertTrue(service.activityVisible);
        // The profile stays null: the resume comes within 5 minutes of the last refresh, so no new
        // fetch runs.
        assertNull(service.cloud.userProfile.getValue());
    }

    @Test
    public void notificationOpensThePeersChat() {
        ChatService service = AppTestSupport.bindableService();
        // The chat shows a spinner while its history loads, and the looper's idle() (in setup()) does not come back while
        // a frame is asked for on every frame (README): no frames here, the open chat is not what this checks.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // The finally block unpauses frames even if an assertion fails, so later tests get frames
        // again.
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_OPEN_PEER, "bob")).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // The peer named in the launch intent becomes the active chat once the looper drains.
            assertEquals("bob", service.cloud.activePeer.getValue());

            // An intent delivered to the running activity switches the chat at once, with no extra
            // idle.
            controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_OPEN_PEER, "carol"));
            assertEquals("carol", service.cloud.activePeer.getValue());
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        }
    }
}
