// Stand-in: K.W0_2 (androidx.compose.runtime.CompositionLocal) under an invented name.
package runtime;

public interface CompositionLocal {
}
