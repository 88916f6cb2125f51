/*
 * Calls MessageComposables.CallHistoryContent again with the captured controller, cloud state,
 * toggle style and two actions, whichever kind was given. The integer passed in by the composer is
 * only cast, and the flags sent on are K.d_2.a0 applied to changedFlags with bit 1 set.
 */
package app.chat.ui;

import app.chat2.ChatController;
import app.chat2.CloudState;

public final class PanelContentLambda implements m3.e_2 {
    public final int kind;
    public final ChatController viewModel;
    public final CloudState state;
    public final ToggleState style;
    public final m3.a_2 onConfirm;
    public final m3.a_2 onCancel;
    public final int changedFlags;

    /**
     * The last two ints are changedFlags then kind, the reverse of the field order.
     */
    public PanelContentLambda(ChatController chatController, CloudState cloudState, ToggleState toggleState, m3.a_2 function0, m3.a_2 function02, int i, int i2) {
        this.kind = i2;
        this.viewModel = chatController;
        this.state = cloudState;
        this.style = toggleState;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.changedFlags = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).getClass();
                // With changedFlags 6 the value given to a0 is 7; with 7 it stays 7.
                int currentChangedFlags = K.d_2.a0(this.changedFlags | 1);
                ToggleState layout = this.style;
                m3.a_2 onConfirm = this.onConfirm;
                m3.a_2 onCancel = this.onCancel;
                MessageComposables.CallHistoryContent(this.viewModel, this.state, layout, onConfirm, onCancel, composer, currentChangedFlags);
                return Z2.z_2.a;
            }
            default: {
                K.p_2 composer2 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int currentChangedFlags2 = K.d_2.a0(this.changedFlags | 1);
                ToggleState layout2 = this.style;
                m3.a_2 onConfirm2 = this.onConfirm;
                m3.a_2 onCancel2 = this.onCancel;
                MessageComposables.CallHistoryContent(this.viewModel, this.state, layout2, onConfirm2, onCancel2, composer2, currentChangedFlags2);
                return Z2.z_2.a;
            }
        }
    }
}
