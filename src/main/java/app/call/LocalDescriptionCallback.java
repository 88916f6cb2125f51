/*
 * Callback that takes a SessionDescription produced for a peer connection and applies it as that
 * connection's local description. ProxyNotificationTask passes it into createSdpObserver when it
 * creates an answer, so the answer SDP travels from createAnswer back into setLocalDescription.
 * Both kind values run the same code.
 */
package app.call;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import functions.BoolCallback;
import n3.Intrinsics;
import lang.Unit;

public final class LocalDescriptionCallback implements BoolCallback {
    public final int kind;
    public final PeerConnection connection;
    public final WebRtcSession owner;

    public LocalDescriptionCallback(PeerConnection pc, WebRtcSession owner, int i) {
        this.kind = i;
        this.connection = pc;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.kind;
        SessionDescription sessionDescription = (SessionDescription) obj;
        switch (type) {
            case 0: {
                // A null description throws here, before the connection is touched.
                Intrinsics.checkNotNullParameter(sessionDescription, "sdp");
                // A new observer is created for every description rather than shared between
                // calls.
                SdpObserverImpl observer = WebRtcSession.createSdpObserver(this.owner, null, null, 3);
                this.connection.setLocalDescription(observer, sessionDescription);
                return Unit.INSTANCE;
            }
            // Kind 1, the one ProxyNotificationTask creates, lands here and behaves exactly like
            // kind 0.
            default: {
                Intrinsics.checkNotNullParameter(sessionDescription, "sdp");
                SdpObserverImpl observer = WebRtcSession.createSdpObserver(this.owner, null, null, 3);
                this.connection.setLocalDescription(observer, sessionDescription);
                return Unit.INSTANCE;
            }
        }
    }
}
