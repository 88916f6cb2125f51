// Stand-in: K.V_2 (Composer.Empty and the structural equality policy) under an invented name.
package runtime;

public interface ComposerSlots extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    EmptyComposerSlot EMPTY = (EmptyComposerSlot) K.l_2.a;
    EmptyComposerSlot empty = EMPTY;
    ComposerSlots STRUCTURAL = (ComposerSlots) K.V_2.i;
}
