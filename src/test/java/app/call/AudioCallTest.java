/*
 * Runs two signed-in clients through CloudPair, with extra devices where a test needs them. Tests
 * drive calls through startCall, startAudio, declineCall and hangUp. Because signalling is
 * asynchronous, each outcome is awaited with until. Tests then check the CallState subclass and
 * end reason on each side, plus the outcome written to the messages table. They also check
 * missed-call notices in notified, and the notifications, vibration, audio routing and service
 * starts seen through Robolectric shadows. aliceRingsBob and connected build the two common
 * starting points.
 */
package app.call;

import static app.chat2.CloudPair.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import androidx.compose.runtime.State;
import app.chat.ChatBinder;
import app.chat2.CloudPair;
import app.chat2.CloudUnreadNotification;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import net.meltador.android.ChatService;
import net.meltador.android.call.CallService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowService;

/** Audio calls between two signed-in program instances (alice, bob), signalled through the server relay, media on the org.webrtc stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AudioCallTest {
    /**
     * A new pair for every test, closed in tearDown.
     */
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
        // Reads the call from the current value of the state flow, without waiting.
        return s.c.calls.stateFlow.getValue().call;
    }

    /** The call-log outcome stored in [s]'s history for [callId], or null. */
    private static String logged(CloudPair.Side s, String callId) {
        // The call log row id is "call-" followed by the call id, scoped to the side's account
        // key. If there is no row, the method returns null. Try-with-resources closes the cursor.
        try (Cursor q = s.c.database.getOpenHelper().getReadableDatabase().query(
                "SELECT callOutcome FROM messages WHERE accountKey = ? AND id = ?", new Object[]{s.key(), "call-" + callId})) {
            return q.moveToFirst() ? q.getString(0) : null;
        }
    }

    /** Alice calls bob; returns the call id once bob rings and alice hears the ringback. */
    private String aliceRingsBob() {
        pair.alice.c.startCall("bob");
        // Waits for both directions: bob must show an incoming ring and alice an outgoing one.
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
        // 9100 is the ring notification id, on the calls_v3 channel with the call category.
        Notification ring = shadowOf(nm).getNotification(null, 9100);
        assertEquals("calls_v3", ring.getChannelId());
        assertEquals("call", ring.category);

        // Bob answers by starting audio.
        pair.bob.c.startAudio();
        until("both connected", () -> call(pair.alice) instanceof ActiveCall && call(pair.bob) instanceof ActiveCall);
        pair.alice.c.hangUp();
        until("both ended", () -> call(pair.alice) instanceof EndedCall && call(pair.bob) instanceof EndedCall);
        // The side that did not hang up sees the reason Hangup.
        assertEquals(CallEndReason.Hangup, ((EndedCall) call(pair.bob)).reason);
        until("logged as answered on both", () -> "answered".equals(logged(pair.alice, id)) && "answered".equals(logged(pair.bob, id)));
        // An answered call leaves bob no missed-call notice.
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
        // A call cancelled while ringing is logged missed on bob's side and canceled on alice's.
        // Bob also gets a notice whose messageId is the call's log id.
        until("missed call logged", () -> "missed".equals(logged(pair.bob, id)) && !pair.bob.notified.isEmpty());
        CloudUnreadNotification n = pair.bob.notified.get(0);
        assertEquals("call-" + id, n.messageId);
        assertEquals(RuntimeEnvironment.getApplication().getString(net.meltador.android.R.string.call_missed), n.text);
        assertEquals("canceled", logged(pair.alice, id));
    }

    @Test
    public void answeringOnOneDeviceStopsTheRingOnTheOther() {
        // A second device signed in as bob, so both of bob's devices ring.
        CloudPair.Side phone = pair.device(pair.bob);
        pair.alice.c.startCall("bob");
        until("both of bob's devices ring", () -> call(pair.bob) instanceof RingingCall && call(phone) instanceof RingingCall);
        String id = CallStates.callIdOf(call(phone));
        phone.c.startAudio();
        // Answering on the phone ends the ring on bob's first device, which logs
        // answered_elsewhere and gets no missed-call notice.
        until("answered elsewhere", () -> call(pair.bob) instanceof EndedCall && call(pair.alice) instanceof ActiveCall && call(phone) instanceof ActiveCall);
        until("logged", () -> "answered_elsewhere".equals(logged(pair.bob, id)));
        assertTrue(pair.bob.notified.isEmpty());
    }

    @Test
    public void whenBothCallAtOnceOneCallSurvivesAndRings() {
        pair.alice.c.startCall("bob");
        pair.bob.c.startCall("alice");
        // Both start calls at once, and the test waits until they share one call id. Bob then
        // holds the incoming side.
        until("one call ringing on both", () -> call(pair.alice) instanceof RingingCall && call(pair.bob) instanceof RingingCall
                && CallStates.callIdOf(call(pair.alice)).equals(CallStates.callIdOf(call(pair.bob))));
        assertTrue(((RingingCall) call(pair.bob)).isIncoming);
    }

    @Test
    public void unansweredCallStopsRingingAfter45SecondsAndIsMissed() throws InterruptedException {
        // The test records the looper's time at the call so that the loop can move the looper
        // forward only as far as real time has moved since the ring began.
        long looperAtCall = SystemClock.uptimeMillis();
        String id = aliceRingsBob();
        long rangAt = ((RingingCall) call(pair.bob)).startedAtMs;
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(nm).getNotification(null, 9100));
        assertTrue(pair.bob.c.calls.ringerState.vibrating);
        // The check waits 45 s on the main looper, then wants 45 s on the manager's real clock too: the
        // looper runs in step with the real time since bob's ring began, never ahead of it.
        while (!(call(pair.bob) instanceof EndedCall)) {
            // Fails instead of looping forever if the ring outlives 60 s.
            if (System.currentTimeMillis() - rangAt > 60_000) fail("bob still rings after 60 s: " + call(pair.bob));
            Thread.sleep(250);
            // For example, 10,000 ms of real time since the ring with the looper only 9,500 ms
            // past looperAtCall gives ahead = 500, so idleFor advances 500 ms. A negative value
            // advances nothing.
            long ahead = looperAtCall + (System.currentTimeMillis() - rangAt) - SystemClock.uptimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, ahead)));
        }
        // The timeout must have taken at least 45 s of real time.
        assertTrue(System.currentTimeMillis() - rangAt >= 45_000);
        assertEquals(CallEndReason.Timeout, ((EndedCall) call(pair.bob)).reason);
        // The timeout removes the ring notification and stops vibration in both the ringer state
        // and the system vibrator.
        assertNull("the ring notification is gone", shadowOf(nm).getNotification(null, 9100));
        assertFalse(pair.bob.c.calls.ringerState.vibrating);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).isVibrating());
        until("alice told", () -> call(pair.alice) instanceof EndedCall);
        assertEquals(CallEndReason.Timeout, ((EndedCall) call(pair.alice)).reason);
        until("logged on both, missed-call notice", () -> "missed".equals(logged(pair.bob, id)) && "timeout".equals(logged(pair.alice, id))
                && !pair.bob.notified.isEmpty());
        assertEquals("call-" + id, pair.bob.notified.get(0).messageId);
        // The caller gets no missed-call notice.
        assertTrue(pair.alice.notified.isEmpty());
    }

    /** Alice calls bob and bob answers; returns the call id once both are connected. */
    private String connected() {
        String id = aliceRingsBob();
        pair.bob.c.startAudio();
        until("both connected", () -> call(pair.alice) instanceof ActiveCall && call(pair.bob) instanceof ActiveCall);
        return id;
    }

    /** The CallService starts asked of the app since the last look, oldest first. */
    private static List<Intent> callServiceStarts() {
        List<Intent> out = new ArrayList<>();
        // Drains the shadow's queue of started services and keeps only CallService starts, so each
        // call sees only the starts since the previous one.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (CallService.class.getName().equals(i.getComponent().getClassName())) out.add(i);
        }
        return out;
    }

    @Test
    public void connectedCallRunsTheOngoingCallServiceUntilHangUp() {
        String id = connected();
        Intent start = null;
        // Bob's start has no action and names alice as peer. If several match, the last is kept.
        for (Intent i : callServiceStarts()) if (i.getAction() == null && "alice".equals(i.getStringExtra("peer"))) start = i;
        assertNotNull("bob's side starts the ongoing-call service", start);
        assertEquals(id, start.getStringExtra("callId"));
        // Robolectric runs create and the first start command on the intent the app asked for.
        CallService service = Robolectric.buildService(CallService.class, start).create().startCommand(0, 1).get();
        ShadowService svc = shadowOf(service);
        // The ongoing call reuses 9100, the ring's id, as its foreground notification.
        assertEquals(9100, svc.getLastForegroundNotificationId());
        Notification ongoing = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(null, 9100);
        assertEquals("calls_ongoing_v1", ongoing.getChannelId());
        assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        pair.alice.c.hangUp();
        until("both ended", () -> call(pair.alice) instanceof EndedCall && call(pair.bob) instanceof EndedCall);
        Intent stop = null;
        for (Intent i : callServiceStarts()) if ("net.meltador.android.call.CALL_SERVICE_STOP".equals(i.getAction())) stop = i;
        assertNotNull("hanging up stops the service", stop);
        // The stop intent is delivered by hand, because Robolectric only records the start
        // request.
        service.onStartCommand(stop, 0, 2);
        assertTrue(svc.isForegroundStopped());
        assertTrue(svc.isStoppedBySelf());
    }

    @Test
    public void muteSpeakerAndStatsActOnTheCallAsTheCallScreenDoes() {
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        AudioDeviceInfo earpiece = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE).build();
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build();
        // With an earpiece and a speaker both available, the route toggle has somewhere to switch
        // to.
        shadowOf(audio).setAvailableCommunicationDevices(Arrays.asList(earpiece, speaker));
        connected();
        CallManager calls = pair.bob.c.calls;
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, audio.getCommunicationDevice().getType());
        // The call screen's binder and its collected state of the call.
        ChatService service = new ChatService();
        service.cloud = pair.bob.c;
        ChatBinder binder = new ChatBinder(service);
        // A Compose State whose value always reads the flow's current value.
        State<CallUiState> ui = calls.stateFlow::getValue;
        K.i0_2 uiState = K.i0_2.of(ui);
        org.webrtc.MediaStreamTrack mic = ((WebRtcSession) calls.session).audioTrack;

        // Kind 0 toggles mute, and the microphone track follows. Invoking it twice restores the
        // start.
        new CallControlAction(binder, uiState, 0).invoke();
        assertTrue(calls.stateFlow.getValue().muted);
        assertFalse(mic.enabled());
        new CallControlAction(binder, uiState, 0).invoke();
        assertFalse(calls.stateFlow.getValue().muted);
        assertTrue(mic.enabled());

        // Kind 1 toggles between speaker and earpiece, and the audio manager's communication
        // device follows each time.
        new CallControlAction(binder, uiState, 1).invoke();
        assertEquals(AudioRoute.Speaker, calls.stateFlow.getValue().route);
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, audio.getCommunicationDevice().getType());
        new CallControlAction(binder, uiState, 1).invoke();
        assertEquals(AudioRoute.Earpiece, calls.stateFlow.getValue().route);
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, audio.getCommunicationDevice().getType());

        // The screen's stats poller fills in the call's media health while it is active.
        BuildersKt.launch(calls.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new StatsPoller(binder, ui, null));
        until("media stats", () -> calls.stateFlow.getValue().media != null);
    }

    @Test
    public void aSecondCallDuringACallIsAnsweredBusy() {
        String id = connected();
        CloudPair.Side phone = pair.device(pair.alice);
        // Alice's second device calls bob while he is already in a call. That call ends Busy, and
        // bob's current call keeps its id and stays active.
        phone.c.startCall("bob");
        until("the second call ends busy", () -> call(phone) instanceof EndedCall);
        assertEquals(CallEndReason.Busy, ((EndedCall) call(phone)).reason);
        assertTrue(call(pair.bob) instanceof ActiveCall);
        assertEquals(id, CallStates.callIdOf(call(pair.bob)));
    }
}
