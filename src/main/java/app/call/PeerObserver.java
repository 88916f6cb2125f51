/*
 * Listens to one WebRTC peer connection and acts on only two callbacks, leaving all others empty.
 * Each locally gathered ICE candidate is copied into an IceCandidate2 and appended to the
 * controller's shared pendingCandidates list. Reaching 20 entries triggers flushCandidates at
 * once; otherwise a DelayedEnd job is stored in answerJob unless an active one is already there.
 * Each ICE connection state change becomes an IceRestartCoroutine that records whether the link is
 * up and whether it failed. The controller, peer and callId are all read through the session's
 * listener when each callback fires.
 */
package app.call;

import java.util.ArrayList;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

import y3.C_2;
import kotlinx.coroutines.Job;

public final class PeerObserver implements PeerConnection.Observer {
    /**
     * Session whose listener supplies the controller, peer and callId used by both active
     * callbacks.
     */
    public final WebRtcSession manager;

    public PeerObserver(WebRtcSession webRtcSession) {
        this.manager = webRtcSession;
    }

    @Override
    public final void onAddStream(MediaStream mediaStream) {
    }

    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        WebRtcSession webRtcSession = this.manager;
        String str = iceCandidate.sdp;
        // Argument order is sdp, line index, then mid, unlike org.webrtc.IceCandidate, which takes
        // mid first.
        IceCandidate2 localCandidate = new IceCandidate2(str, iceCandidate.sdpMLineIndex, iceCandidate.sdpMid);
        CallRef callListener = webRtcSession.listener;
        CallManager controller = callListener.controller;
        ArrayList candidates = controller.pendingCandidates;
        candidates.add(localCandidate);
        // Size is read after the add, so with 19 already buffered the new one makes 20 and takes
        // the immediate flush branch.
        int size = candidates.size();
        String peerId = callListener.peer;
        String callId = callListener.callId;
        // Send at once when enough candidates are buffered, otherwise start a batched send if none is running.
        if (size >= 20) {
            controller.flushCandidates(callId, peerId);
        } else {
            Job flushJob = controller.answerJob;
            // Only one DelayedEnd runs at a time: while answerJob is active, new candidates are
            // just appended and no second job is created.
            if (flushJob == null || !flushJob.isActive()) {
                controller.answerJob = C_2.v(controller.scope, null, null, new DelayedEnd(controller, callId, peerId, null), 3);
            }
        }
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        CallRef callListener = this.manager.listener;
        // The switch goes through IceStateOrdinalMap: CONNECTED 1, COMPLETED 2, FAILED 3,
        // DISCONNECTED 4, CLOSED 5. NEW and CHECKING map to 0, fall to default and change nothing.
        switch (IceStateOrdinalMap.$SwitchMap$org$webrtc$PeerConnection$IceConnectionState[iceConnectionState.ordinal()]) {
            // CONNECTED, COMPLETED
            case 1:
            case 2: {
                CallManager controller = callListener.controller;
                C_2.v(controller.scope, null, null, new IceRestartCoroutine(true, controller, callListener.peer, false, null), 3);
                break;
            }
            // FAILED, DISCONNECTED, CLOSED
            case 3:
            case 4:
            case 5: {
                // Only FAILED sets the flag; DISCONNECTED and CLOSED pass false.
                boolean failed = iceConnectionState == PeerConnection.IceConnectionState.FAILED;
                CallManager controller = callListener.controller;
                C_2.v(controller.scope, null, null, new IceRestartCoroutine(false, controller, callListener.peer, failed, null), 3);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean z) {
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    }

    @Override
    public final void onRemoveStream(MediaStream mediaStream) {
    }

    @Override
    public final void onRenegotiationNeeded() {
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }
}
