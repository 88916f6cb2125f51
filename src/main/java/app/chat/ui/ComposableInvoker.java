/*
 * Dispatches one two-argument call to one of six composables, chosen by kind and fed the stored
 * first and second values. obj is cast to the composer type, and obj2 must be an Integer, whose
 * value is never used. changedFlags with its lowest bit set goes through K.d_2.a0 before each
 * call, and every branch returns Z2.z_2.a.
 */
package app.chat.ui;

import app.chat.BackgroundPattern;
import app.chat2.ConnectionState;
import app.transfer.PeerDevice;

public final class ComposableInvoker implements m3.e_2 {
    public final int changedFlags;
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object e(Object obj, Object obj2) {
        // Kinds 0 to 4 map to pattern preview, connection status, card, recording level and peer
        // device row. Any other value falls to the titled row.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // OR with 1 forces the lowest bit on; for example, 6 becomes 7 before K.d_2.a0.
                int changed1 = K.d_2.a0(this.changedFlags | 1);
                PatternPreview.show((BackgroundPattern) this.first, (W.q) this.second, (K.p_2) obj, changed1);
                return Z2.z_2.a;
            case 1:
                ((Integer) obj2).intValue();
                int changed12 = K.d_2.a0(this.changedFlags | 1);
                MessageComposables.ConnectionStatus((ConnectionState) this.first, (m3.a_2) this.second, (K.p_2) obj, changed12);
                return Z2.z_2.a;
            case 2:
                ((Integer) obj2).getClass();
                int changed13 = K.d_2.a0(this.changedFlags | 1);
                ComposeScreensKt.showCard((String) this.first, (S.a_2) this.second, (K.p_2) obj, changed13);
                return Z2.z_2.a;
            case 3:
                ((Integer) obj2).getClass();
                int changed14 = K.d_2.a0(this.changedFlags | 1);
                ComposeScreensKt.showRecordingLevel((B3.H_2) this.first, (W.q) this.second, (K.p_2) obj, changed14);
                return Z2.z_2.a;
            case 4:
                ((Integer) obj2).intValue();
                int changed15 = K.d_2.a0(this.changedFlags | 1);
                ComposeScreensKt.showPeerDeviceRow((PeerDevice) this.first, (m3.c_2) this.second, (K.p_2) obj, changed15);
                return Z2.z_2.a;
            default:
                ((Integer) obj2).intValue();
                int changed16 = K.d_2.a0(this.changedFlags | 1);
                ComposeScreensKt.showTitledRow((String) this.first, (String) this.second, (K.p_2) obj, changed16);
                return Z2.z_2.a;
        }
    }

    /**
     * first and second must have the types that kind's branch casts them to, or the call fails
     * with ClassCastException.
     */
    public ComposableInvoker(int changedFlags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }
}
