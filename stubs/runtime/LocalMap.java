// Stand-in: K.m0_2 (androidx.compose.runtime.CompositionLocalMap) under an invented name.
package runtime;

public interface LocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
