// Stand-in: obfuscated name for androidx.compose.foundation.layout.WindowInsets.
package s;

public interface o0_2 extends androidx.compose.foundation.layout.WindowInsets {
}
