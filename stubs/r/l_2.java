// Stand-in: obfuscated name for androidx.compose.foundation.interaction.InteractionSource.
package r;

public interface l_2 extends androidx.compose.foundation.interaction.InteractionSource {
}
