// Stand-in: obfuscated name for androidx.compose.animation.core.VisibilityThresholdsKt: a = IntOffset.VisibilityThreshold (1, 1).
package m;

public final class z0_2 {
    public static final Object a = material.Fn.box(androidx.compose.ui.unit.IntOffset.class, (1L << 32) | 1L);

    private z0_2() {}
}
