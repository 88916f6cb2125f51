// Stand-in: K.l_2 (androidx.compose.runtime.Composer.Companion) under an invented name.
package runtime;

public final class ComposerDefaults {
    public static final ComposerSlots EMPTY = ComposerSlots.EMPTY;

    private ComposerDefaults() {}
}
