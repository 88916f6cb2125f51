// Stand-in: invented name for Spacer and the Box measure policy.
package layout;

public final class SpacerBox {
    private SpacerBox() {}

    public static void spacer(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier m) { s.c_2.b(c, m); }

    public static s0.F boxPolicy(W.i_2 alignment, boolean propagateMinConstraints) { return s.o_2.e(alignment, propagateMinConstraints); }
}
