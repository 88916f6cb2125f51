// Stand-in: obfuscated name for androidx.compose.foundation.text.TextLayoutResultProxy.
package z;

public final class v0_2 {
}
