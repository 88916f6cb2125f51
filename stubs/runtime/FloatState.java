// Stand-in: K.e0_2 (androidx.compose.runtime.MutableFloatState) under an invented name.
package runtime;

public interface FloatState extends androidx.compose.runtime.MutableFloatState {
}
