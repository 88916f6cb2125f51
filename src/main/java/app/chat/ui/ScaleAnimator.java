/*
 * Each call writes both offsets from the fixed starting values and keeps no state between frames.
 * Progress 0 restores the start, 1 gives zero, and 0.25 turns a start of 40 into 30.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Scales both start offsets by {@code 1 - progress} as the animation advances.
 */
public final class ScaleAnimator implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        float progress = (Float) p1;
        ((Float) p2).floatValue();
        float factor = 1.0f - progress;
        offsetX.i(startValueX * factor);
        offsetY.i(startValueY * factor);
        return Unit.INSTANCE;
    }

    public final float startValueX;
    public final float startValueY;
    public final K.e0_2 offsetX;
    public final K.e0_2 offsetY;

    public ScaleAnimator(float startValueX, float startValueY, K.e0_2 offsetX, K.e0_2 offsetY) {
        this.startValueX = startValueX;
        this.startValueY = startValueY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
