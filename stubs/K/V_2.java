// Stand-in: obfuscated name for R8-merged runtime singletons: the Composer.Empty marker and the structural equality policy (i).
package K;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class V_2 implements SnapshotMutationPolicy<Object>, compose.EmptyComposerSlot, runtime.EmptyComposerSlot {
    public static final V_2 i = new V_2(SnapshotStateKt.structuralEqualityPolicy());
    public final SnapshotMutationPolicy<Object> real;

    public V_2(SnapshotMutationPolicy<Object> real) { this.real = real; }

    /** The real policy behind a policy argument. */
    @SuppressWarnings("unchecked")
    public static SnapshotMutationPolicy<Object> of(Object p) {
        if (p instanceof V_2 v) return v.real;
        return p == null ? SnapshotStateKt.structuralEqualityPolicy() : (SnapshotMutationPolicy<Object>) p;
    }

    @Override
    public boolean equivalent(Object a, Object b) { return real.equivalent(a, b); }

    @Override
    public Object merge(Object previous, Object current, Object applied) { return real.merge(previous, current, applied); }
}
