package app.call;

import static app.chat2.CloudPair.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.database.Cursor;
import app.chat2.CloudPair;
import app.chat2.CloudUnreadNotification;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Audio calls between two signed-in program instances (alice, bob), signalled through the server relay, media on the org.webrtc stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AudioCallTest {
    private CloudPair pair;

    @Before
    public void setUp() throws Exception {
        pair = new CloudPair();
    }

    @After
    public void tearDown() throws Exception {
        pair.close();
    }

    private static CallState call(CloudPair.Side s) {
        return s.c.calls.stateFlow.getValue().call;
    }

    /** The call-log outcome stored in [s]'s history for [callId], or null. */
    private static String logged(CloudPair.Side s, String callId) {
        try (Cursor q = s.c.database.getOpenHelper().getReadableDatabase().query(
                "SELECT callOutcome FROM messages WHERE accountKey = ? AND id = ?", new Object[]{s.key(), "call-" + callId})) {
            return q.moveToFirst() ? q.getString(0) : null;
        }
    }

    /** Alice calls bob; returns the call id once bob rings and alice hears the ringback. */
    private String aliceRingsBob() {
        pair.alice.c.startCall("bob");
        until("bob rings, alice hears ringback", () -> call(pair.bob) instanceof RingingCall && ((RingingCall) call(pair.bob)).isIncoming
                && call(pair.alice) instanceof RingingCall && !((RingingCall) call(pair.alice)).isIncoming);
        String id = CallStates.callIdOf(call(pair.alice));
        assertEquals(id, CallStates.callIdOf(call(pair.bob)));
        assertEquals("alice", CallManager.peerOf(call(pair.bob)));
        return id;
    }

    @Test
    public void answeredCallConnectsBothSidesAndHangingUpLogsItOnBoth() {
        String id = aliceRingsBob();
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification ring = shadowOf(nm).getNotification(null, 9100);
        assertEquals("calls_v3", ring.getChannelId());
        assertEquals("call", ring.category);

        pair.bob.c.startAudio();
        until("both connected", () -> call(pair.alice) instanceof ActiveCall && call(pair.bob) instanceof ActiveCall);
        pair.alice.c.hangUp();
        until("both ended", () -> call(pair.alice) instanceof EndedCall && call(pair.bob) instanceof EndedCall);
        assertEquals(CallEndReason.Hangup, ((EndedCall) call(pair.bob)).reason);
        until("logged as answered on both", () -> "answered".equals(logged(pair.alice, id)) && "answered".equals(logged(pair.bob, id)));
        assertTrue(pair.bob.notified.isEmpty());
    }

    @Test
    public void declinedCallEndsTheCallerAsDeclined() {
        String id = aliceRingsBob();
        pair.bob.c.declineCall();
        until("alice ended", () -> call(pair.alice) instanceof EndedCall);
        assertEquals(CallEndReason.Declined, ((EndedCall) call(pair.alice)).reason);
        until("logged", () -> "declined".equals(logged(pair.alice, id)));
    }

    @Test
    public void callerHangingUpWhileRingingLeavesAMissedCallNotice() {
        String id = aliceRingsBob();
        pair.alice.c.hangUp();
        until("bob ended", () -> call(pair.bob) instanceof EndedCall);
        until("missed call logged", () -> "missed".equals(logged(pair.bob, id)) && !pair.bob.notified.isEmpty());
        CloudUnreadNotification n = pair.bob.notified.get(0);
        assertEquals("call-" + id, n.messageId);
        assertEquals(RuntimeEnvironment.getApplication().getString(net.meltador.android.R.string.call_missed), n.text);
        assertEquals("canceled", logged(pair.alice, id));
    }

    @Test
    public void answeringOnOneDeviceStopsTheRingOnTheOther() {
        CloudPair.Side phone = pair.device(pair.bob);
        pair.alice.c.startCall("bob");
        until("both of bob's devices ring", () -> call(pair.bob) instanceof RingingCall && call(phone) instanceof RingingCall);
        String id = CallStates.callIdOf(call(phone));
        phone.c.startAudio();
        until("answered elsewhere", () -> call(pair.bob) instanceof EndedCall && call(pair.alice) instanceof ActiveCall && call(phone) instanceof ActiveCall);
        until("logged", () -> "answered_elsewhere".equals(logged(pair.bob, id)));
        assertTrue(pair.bob.notified.isEmpty());
    }

    @Test
    public void whenBothCallAtOnceOneCallSurvivesAndRings() {
        pair.alice.c.startCall("bob");
        pair.bob.c.startCall("alice");
        until("one call ringing on both", () -> call(pair.alice) instanceof RingingCall && call(pair.bob) instanceof RingingCall
                && CallStates.callIdOf(call(pair.alice)).equals(CallStates.callIdOf(call(pair.bob))));
        assertTrue(((RingingCall) call(pair.bob)).isIncoming);
    }
}
