// Stand-in: androidx.compose.runtime.MutableState under an invented name (K.b0_2 extends it).
package state;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T>, K.V0_2<T> {
}
