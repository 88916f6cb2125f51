/*
 * Passes the stored placeable with two zero arguments to s0.N_2.d for kinds 0 and 1, and to
 * s0.N_2.f for any other kind, using the scope given to g.
 */
package app.chat.ui;

public final class LayoutBlock implements m3.c_2 {
    public final int kind;
    public final s0.O_2 placeable;

    public LayoutBlock(s0.O_2 placeable, int kind) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object g(Object obj) {
        s0.N_2 scope = (s0.N_2) obj;
        switch (this.kind) {
            case 0:
                s0.N_2.d(scope, placeable, 0, 0);
                return Z2.z_2.a;
            case 1:
                s0.N_2.d(scope, placeable, 0, 0);
                return Z2.z_2.a;
            default:
                s0.N_2.f(scope, placeable, 0, 0);
                return Z2.z_2.a;
        }
    }
}
