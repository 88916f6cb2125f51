/*
 * Drives a single call: it owns the UI state flow, the WebRTC session, ICE candidate buffers and
 * the coroutine jobs for ringing, connecting and watchdog timeouts. An incoming offer enters
 * through onOffer. It sets the ringing state, stores the remote SDP, starts peer-connection setup
 * through startCall, posts the call notification, starts the ringer and sends a Ring message back
 * through the sink. Every state change goes through setState. Leaving ringing or outgoing silences
 * the ringer, and entering ended or idle tears down the session, audio routing and service.
 * Entering connecting or ended also arms a watchdog.
 */
package app.call;

import app.chat2.ChatViewLambda;
import app.chat2.ValueFetchContinuation;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.PowerManager;
import android.os.VibrationAttributes;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import net.meltador.android.call.CallActivity;
import net.meltador.android.call.CallService;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import app.audio.AudioRouter;
import app.background.Closeables;
import app.chat.AppPreferences;
import app.chat.NotificationSound;
import app.chat.ViewModelAction;
import K1.l_2;
import app.ring.RingerState;
import app.support.AppUtilsKt;
import app.support.CollectionUtils;
import app.ui.ActionRunner;
import app.ui.Callback;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class CallManager {

    /**
     * Notification channel used for the incoming-call notification.
     */
    private static final String NOTIF_CHANNEL_ID = "calls_v3";
    /**
     * Shared id that lets setState cancel the same notification onOffer posted.
     */
    private static final int NOTIF_ID = 9100;
    public final l_2 notifications;
    public final AudioRouter audioRouter;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final CallActionLambda sink;
    public final ViewModelAction lifecycle;
    public final ValueFetchContinuation settings;
    public final Function1 callStateStore;
    public final Function0<Long> clock;
    public final Function0 featureFlagA;
    public final Function0 featureFlagB;
    public final Function1 logSink;
    /**
     * Called with the call id and peer. When ringOnPolicy is also true and this returns true,
     * onOffer does not post the notification.
     */
    public final Function2 policy;
    public final Function1 peerNameResolver;
    public final RingerState ringerState;
    public final kotlin.coroutines.CoroutineContext dispatcher;
    public final Function0 ringOnPolicy;
    /**
     * Null between calls. startCall clears it before launching setup, and reset closes and clears
     * it.
     */
    public CallSession session;
    /**
     * Watchdog for stuck connecting or ended states. Every setState call cancels it, and it is
     * re-armed only for those two states.
     */
    public kotlinx.coroutines.Job timeoutJob;
    /**
     * Coroutine started by onOffer for the ring timeout. It is cancelled before each new offer and
     * in reset.
     */
    public kotlinx.coroutines.Job ringJob;
    /**
     * Single source of truth for the UI. Every change is a copy of the current value, so fields
     * not being changed are kept.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<CallUiState> stateFlow;
    public final B3.H_2 stateView;
    /**
     * A value of -1 means no start time is recorded yet. The constructor and startCall both set
     * this value.
     */
    public long startedAt;
    /**
     * Outgoing ICE candidates held until flushCandidates sends them as one batch.
     */
    public final ArrayList pendingCandidates;
    /**
     * Together with a ConnectingCall state, this gates applyRemoteOffer. startCall and reset clear
     * it.
     */
    public boolean offerReady;
    /**
     * Remote offer SDP kept until applyRemoteOffer uses it once. startCall does not touch it,
     * because onOffer stores it just before calling startCall.
     */
    public String pendingSdp;
    /**
     * Per-call counters, reset to 0 by each startCall.
     */
    public int callRound;
    public int candidateRound;
    public final ArrayList sentCandidates;
    public int candidateCount;
    public boolean remoteSet;
    public kotlinx.coroutines.Job endJob;
    public kotlinx.coroutines.Job answerJob;
    public kotlinx.coroutines.Job connectJob;

    /**
     * Builds the notifier, audio router, ringer state and clock itself and takes the rest from the
     * caller. The UI starts in the Idle state with an empty peer name, the Earpiece route and the
     * last field null.
     */
    public CallManager(final Context context, final kotlinx.coroutines.CoroutineScope callCoordinator, final CallActionLambda eventSink, final ViewModelAction viewModelAction, final ValueFetchContinuation valueFetchContinuation, final ChatViewLambda chatViewLambda, final ChatViewLambda chatViewLambda2, final ViewModelAction viewModelAction2) {
        final l_2 notifications = new l_2(context, 3);
        final AudioRouter audioRouter = new AudioRouter(context);
        final Callback callback = new Callback(context, 7);
        final CurrentTimeMillisRef clock = CurrentTimeMillisRef.instance;
        final L3.m_2 featureFlagA = new L3.m_2(5);
        final L3.m_2 featureFlagB = new L3.m_2(6);
        final CallActionLambda policy = new CallActionLambda(context, 0);
        final RingerState ringerState = new RingerState();
        ringerState.context = context.getApplicationContext();
        // The vibrator is reached through a lazily created holder, so it is looked up only when
        // vibration or cancel first needs it.
        ringerState.vibratorHolder = Z2.a_2.d(new ActionRunner(ringerState, 2));
        final kotlinx.coroutines.CoroutineDispatcher engineContext = y3.K_2.a;
        // The Kotlin check throws at once if the dispatcher is missing, before any field is set.
        Intrinsics.checkNotNullParameter(engineContext, "engineContext");
        this.scope = callCoordinator;
        this.sink = eventSink;
        this.lifecycle = viewModelAction;
        this.settings = valueFetchContinuation;
        this.notifications = notifications;
        this.audioRouter = audioRouter;
        this.callStateStore = callback;
        this.clock = clock;
        this.featureFlagA = featureFlagA;
        this.featureFlagB = featureFlagB;
        this.logSink = chatViewLambda;
        this.policy = policy;
        this.peerNameResolver = chatViewLambda2;
        this.ringerState = ringerState;
        this.dispatcher = engineContext;
        this.ringOnPolicy = viewModelAction2;
        this.stateFlow = B3.L_2.b(new CallUiState(Idle.INSTANCE, "", false, AudioRoute.Earpiece, null));
        this.stateView = new B3.H_2(this.stateFlow);
        this.startedAt = -1L;
        this.pendingCandidates = new ArrayList<>();
        this.sentCandidates = new ArrayList<>();
        ((Number) ((CurrentTimeMillisRef) this.clock).invoke()).longValue();
    }

    /**
     * Applies the stored remote offer only once setup has marked the offer ready and the call is
     * connecting. It returns without effect if either condition fails or if there is no session or
     * stored SDP.
     */
    public final void applyRemoteOffer() {
        if (this.offerReady && ((CallUiState) this.stateFlow.getValue()).call instanceof ConnectingCall) {
            final CallSession session = this.session;
            if (session == null) {
                return;
            }
            final String pendingSdp = this.pendingSdp;
            if (pendingSdp == null) {
                return;
            }
            // Clearing the SDP before use makes a second call a no-op, so the same offer is never
            // set twice.
            this.pendingSdp = null;
            // The session is assumed to be the WebRTC implementation. Any other CallSession type
            // would fail this cast.
            final WebRtcSession webRtcSession = (WebRtcSession) session;
            final SessionDescription.Type offer = SessionDescription.Type.OFFER;
            final PeerConnection peerConnection = webRtcSession.peerConnection;
            if (peerConnection != null) {
                peerConnection.setRemoteDescription(WebRtcSession.createSdpObserver(webRtcSession, null, new FlagAction(0, webRtcSession, peerConnection, true), 1), new SessionDescription(offer, pendingSdp));
            }
        }
    }

    /**
     * The first argument is where the sink sends the message and the second is the call id placed
     * in it. With an empty buffer, nothing is sent.
     */
    public final void flushCandidates(final String s, final String s2) {
        final ArrayList pendingCandidates = this.pendingCandidates;
        if (pendingCandidates.isEmpty()) {
            return;
        }
        // The snapshot is taken before the buffer is cleared. Clearing first would leave nothing
        // to send.
        final List snapshot = CollectionUtils.snapshot(pendingCandidates);
        pendingCandidates.clear();
        final kotlinx.serialization.json.JsonObject callSignalJson = AppUtilsKt.toCallSignalJson(new IceCandidates(s2, snapshot));
        this.sink.invoke(s, callSignalJson);
    }

    /**
     * The second argument is the remote peer. It is used as the peer in the ringing state, as the
     * sink destination and as the fallback display name.
     */
    public final void onOffer(final Offer offer, final String s) {
        final String callId = offer.callId;
        final long longValue = ((Number) this.clock.invoke()).longValue();
        // The call enters the ringing state with the current clock time and is marked incoming.
        this.setState(new RingingCall(longValue, callId, s, true));
        // When the flag is off, the peer gets an End message with reason Unsupported and the local
        // state moves to an ended state with that reason. No session, ringer or notification is
        // started.
        if (!(boolean) this.featureFlagB.invoke()) {
            this.sink.invoke(s, AppUtilsKt.toCallSignalJson((CallEvent) new End(callId, CallEndReason.Unsupported)));
            this.setState(Closeables.withReason(((CallUiState) this.stateFlow.getValue()).call, callId, CallEndReason.Unsupported));
            return;
        }
        final kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.stateFlow;
        final CallUiState callUiState = (CallUiState) stateFlow.getValue();
        String peerName;
        // The display name comes from the resolver. A null or blank result falls back to the raw
        // peer id, so a resolver returning "  " for peer "p1" shows "p1".
        if ((peerName = (String) this.peerNameResolver.invoke(s)) != null) {
            if (StringsKt.isBlank(peerName)) {
                peerName = null;
            }
            if (peerName == null) {
                peerName = s;
            }
        }
        else {
            peerName = s;
        }
        // Replaces only the peer name and keeps the ringing state set above.
        final CallUiState copy = CallUiState.copy(callUiState, null, peerName, false, null, null, 29);
        stateFlow.getClass();
        stateFlow.setValue(copy);
        // The SDP must be stored before startCall so applyRemoteOffer can consume it once setup
        // marks the offer ready.
        this.pendingSdp = offer.sdp;
        // Passes false, so the audio router is not prepared while the call is only ringing.
        this.startCall(callId, s, false);
        this.lifecycle.invoke();
        final kotlinx.coroutines.Job ringJob = this.ringJob;
        if (ringJob != null) {
            ringJob.cancel(null);
        }
        // Any earlier ring job is cancelled first, so only one ring timeout runs, and it is tied
        // to this call id.
        this.ringJob = y3.C_2.v(this.scope, null, null, new CallTimeoutCheck(this, callId, null), 3);
        // The incoming-call notification is skipped only when the policy is enabled and approves the call
        if (!(boolean) this.ringOnPolicy.invoke() || !(boolean) this.policy.invoke(callId, s)) {
            final String displayName = ((CallUiState) stateFlow.getValue()).peerName;
            final l_2 notifications = this.notifications;
            notifications.i();
            final V0.P_2 person = new V0.P_2();
            person.a = displayName;
            person.b = null;
            person.c = null;
            person.d = null;
            person.e = false;
            person.f = false;
            final Context notifierContext = (Context) notifications.e;
            // Tapping the notification opens the call screen with the call id and peer as extras.
            final Intent intent = new Intent(notifierContext, CallActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("callId", callId);
            intent.putExtra("peer", s);
            final PendingIntent activity = PendingIntent.getActivity(notifierContext, 0, intent, 201326592);
            // Answer and decline actions are built for the same call and peer, each with its own
            // action string.
            final PendingIntent answerIntent = notifications.e("net.meltador.android.call.ACTION_ANSWER", callId, s, 1);
            final PendingIntent declineIntent = notifications.e("net.meltador.android.call.ACTION_DECLINE", callId, s, 2);
            final V0.m_2 builder = new V0.m_2(notifierContext, NOTIF_CHANNEL_ID);
            builder.w.icon = 2131099677;
            builder.g = activity;
            builder.h = activity;
            builder.c(128, true);
            builder.p = "call";
            builder.c(2, true);
            builder.d(new V0.r_2(1, person, null, declineIntent, answerIntent));
            builder.c.add(person);
            final Notification notification = builder.a();
            ((V0.N_2) notifications.f).a(NOTIF_ID, notification);
        }
        final RingerState ringerState = this.ringerState;
        final PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) ringerState.wakeLock;
        final Context context = (Context) ringerState.context;
        // A screen wake lock is taken only if none is held and the screen is off. With an
        // interactive screen, or no PowerManager, nothing is acquired.
        if (wakeLock == null) {
            final Object systemService = context.getSystemService("power");
            final PowerManager powerManager = (PowerManager) ((systemService instanceof PowerManager) ? systemService : null);
            if (powerManager != null && !powerManager.isInteractive()) {
                Object lockResult;
                try {
                    final PowerManager.WakeLock newLock = powerManager.newWakeLock(805306378, "CallRinger:incoming");
                    lockResult = newLock;
                    // The 50 000 ms timeout releases the lock by itself even if setState never
                    // runs.
                    newLock.acquire(50000L);
                }
                catch (final Throwable t) {
                    lockResult = Z2.a_2.b(t);
                }
                final Throwable exceptionOf = Z2.m_2.a(lockResult);
                if (exceptionOf != null) {
                    Log.w("CallRinger", "screen wake lock unavailable", exceptionOf);
                }
                // Only a successfully acquired lock is stored. On failure, the warning above is
                // logged and the field stays null.
                ringerState.wakeLock = (PowerManager.WakeLock) ((lockResult instanceof Z2.l_2) ? null : lockResult);
            }
        }
        // Vibration starts only if not already running and the ringer is not in silent mode (0).
        // It also starts when no AudioManager is available.
        if (!ringerState.vibrating) {
            final Object systemService2 = context.getSystemService("audio");
            final AudioManager audioManager = (AudioManager) ((systemService2 instanceof AudioManager) ? systemService2 : null);
            if (audioManager == null || audioManager.getRingerMode() != 0) {
                final Vibrator vibrator = (Vibrator) ((Z2.o_2) ringerState.vibratorHolder).getValue();
                if (vibrator != null && vibrator.hasVibrator()) {
                    // The timings alternate between off and on: 0 ms off, 1000 ms on, 1100 ms off.
                    // Repeat index 1 loops from the 1000 ms buzz, so the pattern runs until it is
                    // cancelled.
                    final VibrationEffect waveform = VibrationEffect.createWaveform(new long[] { 0L, 1000L, 1100L }, 1);
                    Object o;
                    try {
                        if (Build.VERSION.SDK_INT >= 33) {
                            E0.h_2.q();
                            final VibrationAttributes attributes = E0.h_2.j(E0.h_2.i()).build();
                            Intrinsics.checkNotNullExpressionValue(attributes, "build(...)");
                            vibrator.vibrate(waveform, attributes);
                        }
                        else {
                            vibrator.vibrate(waveform, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
                        }
                        // The flag is set only after vibrate returns, so setState cancels only
                        // vibration that actually started.
                        ringerState.vibrating = true;
                        o = Unit.INSTANCE;
                    }
                    catch (final Throwable t2) {
                        o = Z2.a_2.b(t2);
                    }
                    final Throwable exceptionOf2 = Z2.m_2.a(o);
                    if (exceptionOf2 != null) {
                        Log.w("CallRinger", "call vibration unavailable", exceptionOf2);
                    }
                }
            }
        }
        final Object systemService3 = context.getSystemService("audio");
        final AudioManager audioManager2 = (AudioManager) ((systemService3 instanceof AudioManager) ? systemService3 : null);
        // The ringtone plays only in normal ringer mode (2), or when no AudioManager is found.
        // Vibrate mode therefore gets vibration without sound.
        if (audioManager2 == null || audioManager2.getRingerMode() == 2) {
            final NotificationSound notificationSound = (NotificationSound) AppPreferences.notificationSound.getValue();
            Intrinsics.checkNotNullParameter(notificationSound, "choice");
            int soundRes;
            // The user's sound preference picks one of four raw resources by its ordinal. Any
            // other ordinal throws.
            switch (((Enum) notificationSound).ordinal()) {
                default: {
                    throw new NoWhenBranchMatchedException();
                }
                case 3: {
                    soundRes = 2131492867;
                    break;
                }
                case 2: {
                    soundRes = 2131492865;
                    break;
                }
                case 1: {
                    soundRes = 2131492864;
                    break;
                }
                case 0: {
                    soundRes = 2131492866;
                    break;
                }
            }
            final AudioAttributes attributes2 = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            Intrinsics.checkNotNullExpressionValue(attributes2, "build(...)");
            ringerState.playRingtone(soundRes, attributes2);
        }
        // Ring is sent to the peer last, after local ringing and the notification are in place.
        this.sink.invoke(s, AppUtilsKt.toCallSignalJson((CallEvent) new Ring(callId)));
    }

    /**
     * Tears down everything tied to one call. It cancels the ring, answer, end and connect jobs,
     * clears negotiation state, closes the session and undoes audio routing. The watchdog job and
     * the call field of the state are left to setState.
     */
    public final void reset() {
        final kotlinx.coroutines.Job ringJob = this.ringJob;
        if (ringJob != null) {
            ringJob.cancel(null);
        }
        final kotlinx.coroutines.Job answerJob = this.answerJob;
        if (answerJob != null) {
            answerJob.cancel(null);
        }
        final kotlinx.coroutines.Job endJob = this.endJob;
        if (endJob != null) {
            endJob.cancel(null);
        }
        this.endJob = null;
        this.remoteSet = false;
        final kotlinx.coroutines.Job connectJob = this.connectJob;
        if (connectJob != null) {
            connectJob.cancel(null);
        }
        this.connectJob = null;
        this.offerReady = false;
        this.pendingCandidates.clear();
        this.sentCandidates.clear();
        this.pendingSdp = null;
        final CallSession session = this.session;
        if (session != null) {
            ((WebRtcSession) session).close();
        }
        this.session = null;
        final AudioRouter audioRouter = this.audioRouter;
        final AudioManager manager = (AudioManager) audioRouter.audioManager;
        if (manager != null) {
            final PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) audioRouter.wakeLock;
            if (wakeLock != null) {
                try {
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                }
                catch (final Throwable t) {
                    Z2.a_2.b(t);
                }
                audioRouter.wakeLock = null;
            }
            final AudioFocusRequest focusRequest = (AudioFocusRequest) audioRouter.focusRequest;
            if (focusRequest != null) {
                manager.abandonAudioFocusRequest(focusRequest);
            }
            audioRouter.focusRequest = null;
            // On API 31 and later, the communication device is cleared. Older versions turn off
            // the speakerphone and stop Bluetooth SCO instead, ignoring errors from SCO.
            if (Build.VERSION.SDK_INT >= 31) {
                manager.clearCommunicationDevice();
            }
            else {
                manager.setSpeakerphoneOn(false);
                try {
                    manager.stopBluetoothSco();
                }
                catch (final Throwable t2) {
                    Z2.a_2.b(t2);
                }
            }
            final Integer previousMode = (Integer) audioRouter.previousMode;
            // Restores the audio mode saved by the router, or mode 0 when none was saved.
            manager.setMode((int) ((previousMode != null) ? previousMode : 0));
            audioRouter.previousMode = null;
        }
        final kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.stateFlow;
        // Copies the state with its last field set to null, leaving the call, peer name and route
        // as they were.
        final CallUiState copy = CallUiState.copy((CallUiState) stateFlow.getValue(), null, null, false, null, null, 15);
        stateFlow.getClass();
        stateFlow.setValue(copy);
    }

    /**
     * Central state transition. It keeps the previous call for logging and for the teardown
     * decision, writes the new call into the flow, then runs side effects in a fixed order:
     * silence the ringer, tear down, log, then arm the watchdog.
     */
    public final void setState(final CallState call) {
        final kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.stateFlow;
        final CallState call2 = ((CallUiState) stateFlow.getValue()).call;
        stateFlow.getClass();
        // Replaces only the call and keeps the peer name and the other fields.
        stateFlow.setValue(CallUiState.copy((CallUiState) stateFlow.getValue(), call, null, false, null, null, 30));
        // Any state other than ringing or outgoing stops and releases the ringtone player, cancels
        // vibration if it started, and releases the screen wake lock.
        if (!(call instanceof RingingCall) && !(call instanceof OutgoingCall)) {
            final RingerState ringerState = this.ringerState;
            final MediaPlayer mediaPlayer = (MediaPlayer) ringerState.player;
            if (mediaPlayer != null) {
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.release();
                }
                catch (final Throwable t) {
                    Z2.a_2.b(t);
                }
            }
            ringerState.player = null;
            if (ringerState.vibrating) {
                try {
                    final Vibrator vibrator = (Vibrator) ((Z2.o_2) ringerState.vibratorHolder).getValue();
                    if (vibrator != null) {
                        vibrator.cancel();
                    }
                }
                catch (final Throwable t2) {
                    Z2.a_2.b(t2);
                }
                ringerState.vibrating = false;
            }
            final PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) ringerState.wakeLock;
            if (wakeLock != null) {
                try {
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                }
                catch (final Throwable t3) {
                    Z2.a_2.b(t3);
                }
                ringerState.wakeLock = null;
            }
        }
        if (call instanceof EndedCall || call instanceof Idle) {
            // Teardown runs only when coming from a live call. Going from ended to idle, or
            // repeating ended, does not reset a second time.
            if (!(call2 instanceof EndedCall) && !(call2 instanceof Idle)) {
                this.reset();
            }
            final l_2 notifications = this.notifications;
            final Context context = (Context) notifications.e;
            // The stop is sent as an action to the call service rather than by stopping it
            // directly.
            final Intent stopIntent = new Intent(context, CallService.class).setAction("net.meltador.android.call.CALL_SERVICE_STOP");
            Object startResult;
            try {
                startResult = context.startForegroundService(stopIntent);
            }
            catch (final Throwable t4) {
                startResult = Z2.a_2.b(t4);
            }
            // Fall back to a plain stop when the service cannot be started
            if (Z2.m_2.a(startResult) != null) {
                try {
                    context.stopService(new Intent(context, CallService.class));
                }
                catch (final Throwable t5) {
                    Z2.a_2.b(t5);
                }
            }
            ((V0.N_2) notifications.f).b.cancel(null, NOTIF_ID);
        }
        final Function0 clock = this.clock;
        if (call instanceof EndedCall) {
            final EndedCall endedCall = (EndedCall) call;
            final String peerName = ((CallUiState) stateFlow.getValue()).peerName;
            final long endedAt = ((Number) clock.invoke()).longValue();
            CallLogEntry record;
            logEntry: {
                boolean incoming;
                // The call direction comes from the previous state: outgoing is never incoming,
                // and the other live states carry their own flag.
                if (call2 instanceof OutgoingCall) {
                    incoming = false;
                }
                else if (call2 instanceof RingingCall) {
                    incoming = ((RingingCall) call2).isIncoming;
                }
                else if (call2 instanceof ConnectingCall) {
                    incoming = ((ConnectingCall) call2).isIncoming;
                }
                else {
                    if (!(call2 instanceof ActiveCall)) {
                        // A previous state of idle or ended yields no log entry. An unknown state
                        // type throws.
                        if (!call2.equals(Idle.INSTANCE) && !(call2 instanceof EndedCall)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        record = null;
                        break logEntry;
                    }
                    incoming = ((ActiveCall) call2).isIncoming;
                }
                final boolean connected = call2 instanceof ActiveCall;
                // Duration is counted only when the call had connected. It is clamped at zero and
                // truncated to whole seconds, so a call connected at 10 000 ms and ended at 73 500
                // ms logs 63.
                final int durationSeconds = connected ? (int) (RangesKt.coerceAtLeast(endedAt - ((ActiveCall) call2).connectedAtMs, 0L) / 1000) : 0;
                record = new CallLogEntry(endedCall.callId, endedCall.peer, peerName, incoming, connected, endedCall.reason, durationSeconds, endedAt);
            }
            if (record != null) {
                this.logSink.invoke(record);
            }
        }
        final kotlinx.coroutines.Job timeoutJob = this.timeoutJob;
        if (timeoutJob != null) {
            timeoutJob.cancel(null);
        }
        this.timeoutJob = null;
        // The watchdog gets the entry time and the state it guards. A connecting call gets 40 000
        // ms and an ended call 30 000 ms. Every other state returns here with no watchdog.
        final long longValue = ((Number) clock.invoke()).longValue();
        long n;
        if (call instanceof ConnectingCall) {
            n = 40000L;
        }
        else {
            if (!(call instanceof EndedCall)) {
                return;
            }
            n = 30000L;
        }
        this.timeoutJob = y3.C_2.v(this.scope, null, null, new StuckCallCheck(n, this, call, longValue, null), 3);
    }

    /**
     * Drops the current call without telling its peer or logging it, as when a glare is lost to
     * the peer's own offer.
     */
    public final void dropCurrent() {
        this.setState(Idle.INSTANCE);
    }

    /**
     * The first argument is the call id and the second is the peer. The flag argument prepares
     * audio routing only when true, and onOffer passes false.
     */
    public final void startCall(final String s, final String s2, final boolean b) {
        if (!(boolean) this.featureFlagB.invoke()) {
            // With the feature flag off, the call ends with reason Unsupported and no setup
            // coroutine starts.
            this.setState(Closeables.withReason(((CallUiState) this.stateFlow.getValue()).call, s, CallEndReason.Unsupported));
            return;
        }
        if (b) {
            this.audioRouter.prepare();
        }
        // Per-call counters and flags are reset so nothing carries over from an earlier call.
        this.callRound = 0;
        this.candidateRound = 0;
        this.startedAt = -1L;
        this.candidateCount = 0;
        this.remoteSet = false;
        final CallRef ringingListener = new CallRef(this, s2, s);
        // Session and offer readiness are cleared before the setup coroutine launches, so
        // applyRemoteOffer waits for the new setup.
        this.session = null;
        this.offerReady = false;
        this.sentCandidates.clear();
        // The setup runs as its own job, which reset cancels. It receives a listener built from
        // this manager, the peer and the call id.
        this.connectJob = y3.C_2.v(this.scope, null, null, new PeerConnectionSetup(this, s, b, ringingListener, null), 3);
    }

    /**
     * Returns the peer of any live or ended state and null for Idle. An unknown state type throws.
     */
    public static String peerOf(final CallState callState) {
        if (callState instanceof OutgoingCall) {
            return ((OutgoingCall) callState).peer;
        }
        if (callState instanceof RingingCall) {
            return ((RingingCall) callState).peer;
        }
        if (callState instanceof ConnectingCall) {
            return ((ConnectingCall) callState).peer;
        }
        if (callState instanceof ActiveCall) {
            return ((ActiveCall) callState).peer;
        }
        if (callState instanceof EndedCall) {
            return ((EndedCall) callState).peer;
        }
        if (Intrinsics.areEqual(callState, Idle.INSTANCE)) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }
}
