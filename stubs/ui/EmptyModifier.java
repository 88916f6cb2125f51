// Stand-in: invented name for androidx.compose.ui.Modifier.Companion (the empty modifier).
package ui;

public final class EmptyModifier extends W.n_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {}
}
