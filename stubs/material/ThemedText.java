// Stand-in: invented name for androidx.compose.material3.TextKt (material twin of theme.ThemedText, whose text it inherits).
package material;

public final class ThemedText extends theme.ThemedText {
}
