// Stand-in: K.f0_2 (androidx.compose.runtime.MutableIntState) under an invented name.
package state;

public interface IntState extends runtime.IntState {
}
