// Stand-in: obfuscated name for androidx.compose.ui.layout.LayoutModifier as the code implements it (e measure, d and f intrinsics).
package s0;

public interface r_2 {
    int d(u0.N_2 scope, E measurable, int size);

    G_2 e(H_2 scope, E measurable, long constraints);

    int f(u0.N_2 scope, E measurable, int size);
}
