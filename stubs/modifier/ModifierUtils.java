// Stand-in: invented name for ComposedModifierKt (materialize = materializeModifier).
package modifier;

public final class ModifierUtils {
    private ModifierUtils() {}

    public static W.q materialize(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier m) { return W.a_2.d(c, m); }
}
