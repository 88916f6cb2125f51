/*
 * Holds the image editor's observable rotation, crop, aspect ratio, progress and active flag, all
 * built through K.d_2 factories; getCrop and isActive cast the current values back.
 */
package app.chat.ui;

/**
 * Editor state starts with the full crop, free aspect, zero progress, inactive, and rotation 0
 * (quarter turns).
 */
public final class EditorState {
    public final K.f0_2 rotation = K.d_2.N(0);
    public final K.i0_2 cropState;
    public final K.i0_2 aspectRatioState;
    public final K.e0_2 progressState;
    public final K.i0_2 activeState;

    public EditorState() {
        CropRect full = CropRect.FULL;
        K.V_2 policy = K.V_2.i;
        // Crop, aspect ratio and active share one policy object, K.V_2.i; progress instead goes
        // through K.d_2.M with a float.
        this.cropState = K.d_2.O(full, policy);
        this.aspectRatioState = K.d_2.O(AspectRatio.Free, policy);
        this.progressState = K.d_2.M(0.0F);
        this.activeState = K.d_2.O(Boolean.FALSE, policy);
    }

    public final CropRect getCrop() {
        return (CropRect) this.cropState.getValue();
    }

    public final boolean isActive() {
        return (Boolean) this.activeState.getValue();
    }
}
