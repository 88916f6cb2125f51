// Stand-in: obfuscated name for androidx.compose.foundation.layout.PaddingValues.
package s;

public interface e0_2 extends androidx.compose.foundation.layout.PaddingValues {
}
