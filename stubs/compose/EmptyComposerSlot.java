// Stand-in: K.V_2 (Composer.Empty and the equality policies) under an invented name.
package compose;

public interface EmptyComposerSlot extends ComposerSlots {
}
