// Stand-in: obfuscated name for androidx.compose.runtime.MutableIntState (h getIntValue, i setIntValue): a view of the real one.
package K;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class f0_2 implements MutableIntState, b0_2<Integer>, runtime.IntState, state.IntState, ui.Real.Held {
    public final MutableIntState real;

    @Override
    public Object real() { return real; }

    protected f0_2(MutableIntState real) { this.real = real; }

    public static f0_2 of(MutableIntState s) {
        if (s == null || s instanceof f0_2) return (f0_2) s;
        // Wrappers come from i0_2's weak cache and are reused for each real int state while still
        // reachable.
        return (f0_2) i0_2.view(s, () -> new f0_2(s));
    }

    public int h() { return real.getIntValue(); }
    public void i(int v) { real.setIntValue(v); }

    @Override public int getIntValue() { return real.getIntValue(); }
    @Override public void setIntValue(int v) { real.setIntValue(v); }
    @Override public Integer getValue() { return real.getIntValue(); }
    @Override public void setValue(Integer v) { real.setIntValue(v); }
    @Override public Integer component1() { return getValue(); }
    @Override public Function1<Integer, Unit> component2() { return v -> { setValue(v); return Unit.INSTANCE; }; }
}
