/*
 * Reads values from state on demand: kind 0 returns a Z2.p_2 of state.i.e(), a flag and
 * state.h().m, and any other kind returns only the flag.
 */
package app.chat.ui;

public final class SettingsStateSupplier implements m3.a_2 {
    public final int kind;
    public final t.v_2 state;

    public SettingsStateSupplier(t.v_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                Object val1 = state.i.e();
                t.o_2 overscrollInfo = state.d;
                // The flag is true only when both overscrollInfo.b.h() and overscrollInfo.c.h()
                // return 0.
                Boolean val2 = (overscrollInfo.b.h() == 0 && overscrollInfo.c.h() == 0);
                Object val3 = state.h().m;
                return new Z2.p_2(val1, val2, val3);
            }
            default: {
                t.o_2 overscrollInfo = state.d;
                return (overscrollInfo.b.h() == 0 && overscrollInfo.c.h() == 0);
            }
        }
    }
}
