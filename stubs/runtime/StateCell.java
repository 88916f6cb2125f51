// Stand-in: androidx.compose.runtime.MutableState under an invented name (K.b0_2 extends it).
package runtime;

public interface StateCell<T> extends MutableState<T>, K.MutableState<T>, state.MutableState<T>, state.MutableValue<T> {
}
