// Stand-in: androidx.compose.runtime.State (collectAsState result) under an invented name (K.V0_2 extends it).
package compose;

public interface CollectedState<T> extends androidx.compose.runtime.State<T> {
}
