// Stand-in: invented name for ClipKt (clip).
package drawing;

public final class Clips {
    private Clips() {}

    public static W.q clip(androidx.compose.ui.Modifier m, Object shape) {
        return W.q.of(androidx.compose.ui.draw.ClipKt.clip(m, (androidx.compose.ui.graphics.Shape) ui.Real.of(shape)));
    }
}
