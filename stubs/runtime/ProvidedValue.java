// Stand-in: K.p0_2 (androidx.compose.runtime.ProvidedValue) under an invented name.
package runtime;

public interface ProvidedValue {
}
