package app.chat.ui;

/**
 * Editor state starts with the full crop, free aspect, zero progress, inactive, and scroll
 * position 0.
 */
public final class EditorState {
    public final K.f0_2 scrollPosition = K.d_2.N(0);
    public final K.f0_2 rotation = scrollPosition;
    public final K.i0_2 modeState;
    public final K.i0_2 connectionState;
    public final K.e0_2 progressState;
    public final K.i0_2 activeState;

    public EditorState() {
        CropRect full = CropRect.FULL;
        K.V_2 policy = K.V_2.i;
        this.modeState = K.d_2.O(full, policy);
        this.connectionState = K.d_2.O(AspectRatio.Free, policy);
        this.progressState = K.d_2.M(0.0F);
        this.activeState = K.d_2.O(Boolean.FALSE, policy);
    }

    public final CropRect getMode() {
        return (CropRect) this.modeState.getValue();
    }

    public final boolean isActive() {
        return (Boolean) this.activeState.getValue();
    }
}
