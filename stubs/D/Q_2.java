// Stand-in: obfuscated name for androidx.compose.foundation.text.selection.TextFieldPreparedSelection(value, offsetMapping, layoutResult, state) (f selection, g text; both start as the value's).
package D;

public final class Q_2 {
    public long f;
    public D0.f_2 g;

    public Q_2(J0.z_2 value, J0.s_2 offsetMapping, z.v0_2 layoutResult, e0_2 state) {
        this.f = value.b;
        this.g = value.a;
    }
}
