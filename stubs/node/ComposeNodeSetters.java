// Stand-in: invented name for the members of ComposeUiNode.Companion (same as u0.j_2).
package node;

import u0.h_2;
import u0.i_2;
import u0.j_2;

public final class ComposeNodeSetters {
    public static final i_2 factory = j_2.b;
    public static final i_2 constructor = factory;
    public static final i_2 CONSTRUCTOR = factory;
    public static final h_2 setMeasurePolicy = j_2.f;
    public static final h_2 SET_POLICY = setMeasurePolicy;
    public static final h_2 setCompositionLocalMap = j_2.e;
    public static final h_2 setLocalMap = setCompositionLocalMap;
    public static final h_2 SET_LOCALS = setCompositionLocalMap;
    public static final h_2 setCompositeKeyHash = j_2.g;
    public static final h_2 SET_KEY_HASH = setCompositeKeyHash;
    public static final h_2 setModifier = j_2.d;
    public static final h_2 SET_MODIFIER = setModifier;

    private ComposeNodeSetters() {}
}
