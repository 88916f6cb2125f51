// Stand-in: obfuscated name for an R8-merged restart lambda: (composer, changed) -> target.renderItems(arg, composer, updateChangedFlags(flags | 1)).
package H;

public final class Q2_2 implements m3.e_2 {
    private final int flags;
    private final Object target;
    private final Object arg;

    public Q2_2(int flags, int kind, Object target, Object arg) {
        this.flags = flags;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object e(Object composer, Object changed) {
        ui.Real.on(target, "renderItems", arg, composer, K.d_2.a0(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
