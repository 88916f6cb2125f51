// Stand-in: invented name for the fillMaxWidth modifier (fill).
package layout;

public final class InsetModifiers {
    private InsetModifiers() {}

    public static W.q fill() { return androidx.compose.foundation.layout.c_2.a; }
}
