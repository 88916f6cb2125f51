// Stand-in: obfuscated name for firebase-components CycleDetector.ComponentNode (a = component, b = dependents, c = dependencies).
package C2;

import java.util.HashSet;
import java.util.Set;

public final class i_2 {
    public final b_2 a;
    public final Set<i_2> b = new HashSet<>();
    public final Set<i_2> c = new HashSet<>();

    public i_2(b_2 component) { a = component; }
}
