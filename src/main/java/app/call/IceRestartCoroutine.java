/*
 * Coroutine body that handles a connection outcome for one callId. With restart set, it cancels
 * the pending end job and promotes a matching ConnectingCall to ActiveCall. With reportFailure
 * set, a matching call that is not active ends as Failed. A matching active call may instead get
 * one ICE restart from the caller side, and then gets a fresh ConnectTimeoutCheck. restart is
 * checked first, so reportFailure is ignored when both are true, and nothing happens when both are
 * false.
 */
package app.call;

import android.util.Log;

import app.background.Closeables;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

public final class IceRestartCoroutine extends f3.i_2 implements Function2<Object, Object, Object> {
    public final boolean restart;
    public final CallManager controller;
    public final String callId;
    public final boolean reportFailure;

    public IceRestartCoroutine(boolean z, CallManager callController, String str, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.restart = z;
        this.controller = callController;
        this.callId = str;
        this.reportFailure = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        IceRestartCoroutine coroutine = (IceRestartCoroutine) i((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        String str = this.callId;
        return new IceRestartCoroutine(this.restart, this.controller, str, this.reportFailure, completion);
    }

    @Override
    public final Object k(Object obj) {
        ResultKt.throwOnFailure(obj);
        final String str = this.callId;
        if (this.restart) {
            Job endJob = this.controller.endJob;
            if (endJob != null) {
                endJob.cancel(null);
            }
            // Cleared after cancelling, so the controller no longer holds the cancelled Job.
            this.controller.endJob = null;
            CallState current = ((CallUiState) this.controller.stateFlow.getValue()).call;
            // The ActiveCall start time comes from the manager's clock, read once per run.
            long now = ((Number) this.controller.clock.invoke()).longValue();
            Intrinsics.checkNotNullParameter(current, "current");
            if (current instanceof ConnectingCall) {
                ConnectingCall connecting = (ConnectingCall) current;
                if (connecting.callId.equals(str)) {
                    current = new ActiveCall(
                            now, str, connecting.peer, connecting.isIncoming);
                    this.controller.notifications.n(str, connecting.peer, ((CallUiState) this.controller.stateFlow.getValue()).peerName);
                }
            }
            // setState runs even when nothing matched, in which case it receives the unchanged
            // current state.
            this.controller.setState(current);
        } else if (this.reportFailure) {
            CallState current = ((CallUiState) this.controller.stateFlow.getValue()).call;
            // Acts only on the call this coroutine was launched for; a call with another id is
            // left alone.
            if (Intrinsics.areEqual(CallStates.callIdOf(current), str)) {
                if (!(current instanceof ActiveCall)) {
                    this.controller.setState(Closeables.withReason(current, str, CallEndReason.Failed));
                } else {
                    if (!((ActiveCall) current).isIncoming) {
                        // Example: the first failure on an outgoing call sees 0, stores 1 and
                        // restarts ICE; a second failure sees 1 and only re-arms the timeout.
                        int attempts = this.controller.candidateCount;
                        // the caller restarts ICE at most once per call
                        if (attempts < 1) {
                            this.controller.candidateCount = attempts + 1;
                            Log.w("CallController", "call " + str + " lost its media path; restarting ICE");
                            this.controller.remoteSet = true;
                            CallSession session = this.controller.session;
                            if (session != null) {
                                PeerConnection peerConnection = ((WebRtcSession) session).peerConnection;
                                if (peerConnection != null) {
                                    // Under WebRTC rules, restartIce makes the next offer carry
                                    // new ICE credentials, which is why an offer is created right
                                    // after it.
                                    peerConnection.restartIce();
                                }
                            }
                            CallSession session2 = this.controller.session;
                            if (session2 != null) {
                                WebRtcSession connection = (WebRtcSession) session2;
                                PeerConnection peerConnection = connection.peerConnection;
                                if (peerConnection != null) {
                                    peerConnection.createOffer(WebRtcSession.createSdpObserver(connection, new LocalDescriptionCallback(peerConnection, connection, 0), null, 2), new MediaConstraints());
                                }
                            }
                        }
                    }
                    // Reached for every matching active call, incoming or outgoing, restarted or
                    // not; any earlier end job is cancelled first, so endJob holds at most one
                    // job.
                    Job endJob = this.controller.endJob;
                    if (endJob != null) {
                        endJob.cancel(null);
                    }
                    ConnectTimeoutCheck timeoutCheck = new ConnectTimeoutCheck(this.controller, str, null);
                    // The returned Job is kept in endJob so that a later run can cancel it.
                    this.controller.endJob = y3.C_2.v(this.controller.scope, null, null, timeoutCheck, 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
