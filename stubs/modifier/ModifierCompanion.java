// Stand-in: invented name for androidx.compose.ui.Modifier.Companion (same as W.n_2.a).
package modifier;

public final class ModifierCompanion extends W.n_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;

    private ModifierCompanion() {}
}
