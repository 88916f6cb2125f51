/*
 * Stores the arguments of one CallControlsKt.ControlButton call and replays that call whenever
 * invoke is given a Composer; the second invoke argument is ignored.
 */
package app.call;

import K.Composer;
import W.Modifier;
import Z2.Unit;
import m3.Function0;
import m3.Function2;

public final class RecomposeBlock implements Function2 {
    public final String $contentDescription;
    public final Function0 $content;
    public final int $defaultFlags;
    public final float $iconSize;
    public final Modifier $modifier;
    public final i0.f_2 $painter;
    public final long $targetProgress;
    public final long $targetSize;
    public final int $$changed;

    /**
     * j goes to $targetProgress and j2 to $targetSize; invoke hands them back in the same
     * positions.
     */
    public RecomposeBlock(i0.f_2 imageVector, String str, long j, Function0 function0, Modifier modifier, long j2, float f, int i, int i2) {
        this.$painter = imageVector;
        this.$contentDescription = str;
        this.$targetProgress = j;
        this.$content = function0;
        this.$modifier = modifier;
        this.$targetSize = j2;
        this.$iconSize = f;
        this.$$changed = i;
        this.$defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit of $$changed is forced on before K.d_2.updateChangedFlags, while
        // $defaultFlags passes through unchanged.
        CallControlsKt.ControlButton(this.$painter, this.$contentDescription, this.$targetProgress, this.$content, this.$modifier, this.$targetSize, this.$iconSize, composer, K.d_2.updateChangedFlags(this.$$changed | 1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
