// Stand-in: invented name for androidx.compose.ui.graphics.BlendModeColorFilter (ColorFilter.tint).
package graphics;

public final class TintFilter implements ui.Real.Held {
    private final Object f;

    public TintFilter(long color, int blendMode, android.graphics.ColorFilter nativeFilter) {
        // nativeFilter is ignored; tint builds its own.
        f = ui.Real.on(androidx.compose.ui.graphics.ColorFilter.Companion, "tint-xETnrds", color, blendMode);
    }

    @Override public Object real() { return f; }
}
