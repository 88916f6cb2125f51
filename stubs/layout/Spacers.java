// Stand-in: invented name for androidx.compose.foundation.layout.SpacerKt (spacer = Spacer).
package layout;

public final class Spacers {
    private Spacers() {}

    public static void spacer(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier m) { s.c_2.b(c, m); }
}
