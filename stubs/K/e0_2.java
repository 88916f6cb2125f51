// Stand-in: obfuscated name for androidx.compose.runtime.MutableFloatState (h getFloatValue, i setFloatValue): a view of the real one.
package K;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class e0_2 implements MutableFloatState, b0_2<Float>, runtime.FloatState, ui.Real.Held {
    public final MutableFloatState real;

    @Override
    public Object real() { return real; }

    protected e0_2(MutableFloatState real) { this.real = real; }

    public static e0_2 of(MutableFloatState s) {
        if (s == null || s instanceof e0_2) return (e0_2) s;
        // The wrapper is kept in i0_2's weak cache, so one real float state maps to one wrapper
        // while it stays reachable.
        return (e0_2) i0_2.view(s, () -> new e0_2(s));
    }

    public float h() { return real.getFloatValue(); }
    public void i(float v) { real.setFloatValue(v); }

    @Override public float getFloatValue() { return real.getFloatValue(); }
    @Override public void setFloatValue(float v) { real.setFloatValue(v); }
    @Override public Float getValue() { return real.getFloatValue(); }
    @Override public void setValue(Float v) { real.setFloatValue(v); }
    @Override public Float component1() { return getValue(); }
    @Override public Function1<Float, Unit> component2() { return v -> { setValue(v); return Unit.INSTANCE; }; }
}
