// Stand-in: obfuscated name for androidx.compose.ui.graphics.AndroidPathEffect (wraps a platform PathEffect).
package d0;

public final class i_2 implements ui.Real.Held {
    private final Object e;

    public i_2(android.graphics.PathEffect effect) { e = androidx.compose.ui.graphics.AndroidPathEffect_androidKt.toComposePathEffect(effect); }

    @Override public Object real() { return e; }
}
