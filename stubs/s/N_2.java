// Stand-in: obfuscated name for the composed factories of WindowInsetsPadding_androidKt (id in declaration order: 3 systemBarsPadding, 5 statusBarsPadding, ...).
package s;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

public final class N_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final int id;

    /**
     * The arity argument is dropped here; Kotlin's Lambda base class stores it and reports it
     * through getArity.
     */
    public N_2(int arity, int id) { this.id = id; }

    @Override
    public Object invoke(Object m, Object composer, Object changed) {
        Modifier c = Modifier.Companion;
        return switch (id) {
            case 0 -> WindowInsetsPadding_androidKt.safeDrawingPadding(c);
            case 1 -> WindowInsetsPadding_androidKt.safeGesturesPadding(c);
            case 2 -> WindowInsetsPadding_androidKt.safeContentPadding(c);
            case 3 -> WindowInsetsPadding_androidKt.systemBarsPadding(c);
            case 4 -> WindowInsetsPadding_androidKt.displayCutoutPadding(c);
            case 5 -> WindowInsetsPadding_androidKt.statusBarsPadding(c);
            case 6 -> WindowInsetsPadding_androidKt.imePadding(c);
            case 7 -> WindowInsetsPadding_androidKt.navigationBarsPadding(c);
            case 8 -> WindowInsetsPadding_androidKt.captionBarPadding(c);
            case 9 -> WindowInsetsPadding_androidKt.waterfallPadding(c);
            case 10 -> WindowInsetsPadding_androidKt.systemGesturesPadding(c);
            default -> WindowInsetsPadding_androidKt.mandatorySystemGesturesPadding(c);
        };
    }
}
