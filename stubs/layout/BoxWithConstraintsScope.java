// Stand-in: invented name for BoxWithConstraintsScope (constraints, density); s.t_2 is the same scope under its obfuscated names.
package layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.Real;

public class BoxWithConstraintsScope implements s.r_2, Real.Held {
    private final androidx.compose.foundation.layout.BoxWithConstraintsScope s;
    public final long constraints;
    public final unit.DensityValue density;

    public BoxWithConstraintsScope(Object scope) {
        s = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scope;
        constraints = (Long) Real.on(scope, "getConstraints-msEJaDk");
        density = Real.as(unit.DensityValue.class, Real.on(scope, "component1"));
    }

    @Override public Object real() { return s; }
    @Override public Modifier align(Modifier m, Alignment alignment) { return s.align(m, alignment); }
    @Override public Modifier matchParentSize(Modifier m) { return s.matchParentSize(m); }
}
