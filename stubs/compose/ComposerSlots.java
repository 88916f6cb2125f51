// Stand-in: K.V_2 (Composer.Empty and the structural equality policy) under an invented name.
package compose;

public interface ComposerSlots extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    EmptyComposerSlot empty = (EmptyComposerSlot) K.l_2.a;
    EmptyComposerSlot EMPTY = empty;
}
