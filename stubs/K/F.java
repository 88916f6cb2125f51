// Stand-in: androidx.compose.runtime.State (a derived state) under an obfuscated name (K.V0_2 extends it).
package K;

public interface F<T> extends androidx.compose.runtime.State<T> {
}
