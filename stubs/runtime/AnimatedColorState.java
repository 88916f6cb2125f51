// Stand-in: androidx.compose.runtime.State under an invented name (K.V0_2 extends it).
package runtime;

public interface AnimatedColorState<T> extends androidx.compose.runtime.State<T> {
}
