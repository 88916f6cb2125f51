package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import app.chat2.ChatController;
import kotlinx.serialization.json.JsonObject;
import net.meltador.android.SignedInService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Audio calls between the app (alice) and a raw socket peer (bob), signalled through the server relay. */
@RunWith(RobolectricTestRunner.class)
public class AudioCallTest {
    private static final String SDP = "v=0\\r\\na=mid:0\\r\\na=ice-ufrag:bob-pc\\r\\n";
    private SignedInService app;

    @After
    public void tearDown() throws Exception {
        if (app != null) app.close();
    }

    private CallState call() {
        return app.cloud.calls.stateFlow.getValue().call;
    }

    private SignedInService.Peer ringFromBob(String callId) throws Exception {
        app = SignedInService.start("alice");
        SignedInService.Peer bob = app.peer("bob");
        bob.send("{\"t\":\"call-offer\",\"callId\":\"" + callId + "\",\"sdp\":\"" + SDP + "\",\"media\":\"audio\",\"ts\":1}");
        SignedInService.await("ringing", () -> call() instanceof RingingCall);
        return bob;
    }

    @Test
    public void placingACallSendsAnOfferToThePeer() throws Exception {
        app = SignedInService.start("alice");
        SignedInService.Peer bob = app.peer("bob");
        app.cloud.startCall("bob");
        JsonObject offer = bob.received("call-offer");
        assertTrue(SignedInService.str(offer, "sdp").contains("a=ice-ufrag:"));
        assertEquals(CallStates.callIdOf(call()), SignedInService.str(offer, "callId"));
        assertEquals("bob", CallManager.peerOf(call()));
    }

    @Test
    public void incomingOfferRingsWithACallNotificationAndTellsTheCaller() throws Exception {
        SignedInService.Peer bob = ringFromBob("c1");
        assertTrue(((RingingCall) call()).isIncoming);
        assertEquals("c1", SignedInService.str(bob.received("call-ring"), "callId"));
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification ring = shadowOf(nm).getNotification(null, 9100);
        assertEquals("calls_v3", ring.getChannelId());
        assertEquals("call", ring.category);
    }

    @Test
    public void answeringSendsTheAnswerAndHangingUpEndsTheCall() throws Exception {
        SignedInService.Peer bob = ringFromBob("c2");
        ChatController cloud = app.cloud;
        cloud.startAudio();
        assertTrue(SignedInService.str(bob.received("call-answer"), "sdp").contains("a=ice-ufrag:"));
        cloud.hangUp();
        assertEquals("hangup", SignedInService.str(bob.received("call-end"), "reason"));
        SignedInService.await("idle or ended", () -> call() instanceof EndedCall || call() == Idle.INSTANCE);
    }

    @Test
    public void callGoesActiveOnceTheCallersCandidateArrives() throws Exception {
        SignedInService.Peer bob = ringFromBob("c3");
        app.cloud.startAudio();
        bob.received("call-answer");
        bob.send("{\"t\":\"call-ice\",\"callId\":\"c3\",\"candidates\":[{\"candidate\":\"candidate:0 1 udp 1 127.0.0.1 9 typ host\",\"sdpMid\":\"0\",\"sdpMLineIndex\":0}]}");
        SignedInService.await("active", () -> call() instanceof ActiveCall);
        assertEquals("c3", SignedInService.str(bob.received("call-ice"), "callId"));
    }

    @Test
    public void callerHangingUpWhileRingingLogsAMissedCall() throws Exception {
        SignedInService.Peer bob = ringFromBob("c4");
        bob.send("{\"t\":\"call-end\",\"callId\":\"c4\",\"reason\":\"hangup\"}");
        SignedInService.await("ended", () -> call() instanceof EndedCall);
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification missed = SignedInService.awaitValue("missed-call notification", () -> shadowOf(nm).getNotification("bob", 9002));
        assertEquals(RuntimeEnvironment.getApplication().getString(net.meltador.android.R.string.call_missed),
                String.valueOf(missed.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
