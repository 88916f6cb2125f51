/*
 * A no-argument action whose kind picks one of three flag-driven operations on the stored target
 * and payload. Kind 0 posts a ProxyNotificationTask to the session's handler, so the
 * peer-connection work runs on that handler's thread. Kind 1 calls a two-argument function with
 * the payload string and the inverted flag. Kind 2, which the three-argument constructor sets,
 * either installs an update or sets a state to true.
 */
package app.call;

import app.chat2.ChatController;
import functions.Function0;
import functions.Function2;
import lang.Unit;
import org.webrtc.PeerConnection;
import state.MutableState;

public final class FlagAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    public FlagAction(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * This constructor always produces kind 2, with the controller as target and the state as
     * payload.
     */
    public FlagAction(boolean flag, ChatController chatController, MutableState mutableState) {
        this.kind = 2;
        this.flag = flag;
        this.target = chatController;
        this.payload = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WebRtcSession session = (WebRtcSession) this.target;
                session.handler.post(new ProxyNotificationTask(session, (PeerConnection) this.payload, this.flag));
                return Unit.INSTANCE;
            case 1:
                // The function receives the opposite of the stored flag: a flag of true passes
                // false.
                Boolean negated = !this.flag;
                ((Function2) this.target).invoke((String) this.payload, negated);
                return Unit.INSTANCE;
            default:
                // With the flag set the update is installed; otherwise only the payload state is
                // switched to TRUE.
                if (this.flag) {
                    ((ChatController) this.target).installUpdate();
                } else {
                    ((MutableState) this.payload).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
