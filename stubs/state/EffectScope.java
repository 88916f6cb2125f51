// Stand-in: K.I_2 (androidx.compose.runtime.DisposableEffectScope) under an invented name.
package state;

public interface EffectScope {
}
