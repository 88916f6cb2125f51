// Stand-in: K.V_2 (Composer.Empty and the equality policies) under an invented name.
package runtime;

public interface EmptyComposerSlot extends ComposerSlots {
    EmptyComposerSlot STATE_POLICY = (EmptyComposerSlot) K.V_2.i;
    EmptyComposerSlot DERIVED_POLICY = (EmptyComposerSlot) K.V_2.i;
}
