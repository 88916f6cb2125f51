// Stand-in: androidx.compose.runtime.State under an invented name (K.V0_2 extends it).
package runtime;

public interface ValueState<T> extends androidx.compose.runtime.State<T> {
}
