package app.background;

import app.call.CallEndReason;
import app.call.CallManager;
import app.call.CallState;
import app.call.CallStates;
import app.call.EndedCall;
import app.call.RingingCall;

import java.io.Closeable;

/**
 * Closing a resource after its block, and the transitions that end a call.
 */
public class Closeables {
    protected Closeables(int kind) {
    }

    public static long sizeOf(float width, float height) { return androidx.compose.ui.geometry.SizeKt.Size(width, height); }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * The live call with this id ends with reason. Any other state, an ended one included, is
     * returned unchanged.
     */
    public static CallState withReason(CallState current, String callId, CallEndReason reason) {
        String peer = CallManager.peerOf(current);
        if (peer == null || current instanceof EndedCall || !callId.equals(CallStates.callIdOf(current))) {
            return current;
        }
        return new EndedCall(callId, peer, reason);
    }

    /**
     * Another device of this account took the call: an incoming call with this id that still rings
     * here ends.
     */
    public static CallState afterTaken(CallState current, String callId) {
        if (current instanceof RingingCall) {
            RingingCall ringing = (RingingCall) current;
            if (ringing.isIncoming && ringing.callId.equals(callId)) {
                return new EndedCall(callId, ringing.peer, CallEndReason.Unknown);
            }
        }
        return current;
    }
}
