/*
 * Semantics block that stores the constructor's checked flag on the receiver under the fixed key
 * B0.s_2.A and returns unit.
 */
package app.chat.ui;

public final class SemanticsSetter implements m3.c_2 {
    public final boolean checked;

    @Override
    public final Object g(Object obj) {
        B0.j_2 $this$semantics = (B0.j_2) obj;
        n3.j_2.e($this$semantics, "$this$semantics");
        t3.e_2[] properties = B0.u_2.a;
        B0.w_2 key = B0.s_2.A;
        t3.e_2 property = B0.u_2.a[19];
        key.a($this$semantics, Boolean.valueOf(this.checked));
        return Z2.z_2.a;
    }

    public SemanticsSetter(boolean checked) {
        this.checked = checked;
    }
}
