/*
 * Three actions on one shared EditorState, chosen by kind. Kind 0 flips the active flag. Kind 1
 * turns the crop a quarter turn and updates the rotation count and the ratio value. Any other kind
 * resets rotation, crop, aspect ratio and the ratio value. a() delegates to invoke(), so both
 * entry points behave alike.
 */
package app.chat.ui;

import core.Unit;

import functions.Function0;

import n3.Intrinsics;

import runtime.FloatState;
import runtime.IntState;

public final class CropAction implements m3.a_2 {
    public final int kind;
    public final EditorState state;

    public CropAction(EditorState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    EditorState state = this.state;
                    Boolean active = !state.isActive();
                    state.activeState.setValue(active);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    EditorState state = this.state;
                    CropRect crop = state.getCrop();
                    Intrinsics.checkNotNullParameter(crop, "crop");
                    // rotate the crop rectangle by a quarter turn
                    CropRect rotated = new CropRect(1.0F - (crop.top + crop.height), crop.left, crop.height, crop.width);
                    state.cropState.setValue(rotated);
                    IntState rotation = state.rotation;
                    // Counts quarter turns modulo 4, so after three turns the next one wraps back
                    // to 0.
                    rotation.setIntValue((rotation.getIntValue() + 1) % 4);
                    FloatState ratio = state.progressState;
                    // Zero stays zero, which also avoids dividing by zero. Any other value is
                    // inverted, so 0.75 becomes about 1.33.
                    if (ratio.getFloatValue() != 0.0F) {
                        ratio.setFloatValue(1.0F / ratio.getFloatValue());
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    EditorState state = this.state;
                    state.rotation.setIntValue(0);
                    state.cropState.setValue(CropRect.FULL);
                    state.aspectRatioState.setValue(AspectRatio.Free);
                    state.progressState.setFloatValue(0.0F);
                    return Unit.INSTANCE;
                }
        }
    }
}
