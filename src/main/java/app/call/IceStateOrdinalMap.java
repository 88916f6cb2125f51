/*
 * Builds a table once, when the class loads, that maps each ICE connection state ordinal to a
 * value: CONNECTED through CLOSED get 1 to 5, for use by switches over that enum, and every other
 * state stays 0. Each entry has its own try, so a constant that is absent from the loaded WebRTC
 * library only leaves its slot at 0.
 */
package app.call;

import org.webrtc.PeerConnection;

public abstract class IceStateOrdinalMap {
    public static final int[] $SwitchMap$org$webrtc$PeerConnection$IceConnectionState;

    static {
        int[] is = new int[PeerConnection.IceConnectionState.values().length];
        try {
            is[PeerConnection.IceConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PeerConnection.IceConnectionState.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PeerConnection.IceConnectionState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PeerConnection.IceConnectionState.DISCONNECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PeerConnection.IceConnectionState.CLOSED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$webrtc$PeerConnection$IceConnectionState = is;
    }
}
