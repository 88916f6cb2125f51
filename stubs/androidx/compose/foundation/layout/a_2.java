// Stand-in: obfuscated name for BoxScopeInstance (a = the instance, b = align).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class a_2 implements s.r_2 {
    public static final a_2 a = new a_2();

    private a_2() {}

    @Override public Modifier align(Modifier m, Alignment alignment) { return BoxScopeInstance.INSTANCE.align(m, alignment); }
    @Override public Modifier matchParentSize(Modifier m) { return BoxScopeInstance.INSTANCE.matchParentSize(m); }
}
