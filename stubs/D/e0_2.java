// Stand-in: obfuscated name for androidx.compose.foundation.text.selection.TextPreparedSelectionState (a = cachedX).
package D;

public final class e0_2 {
    public Float a;
}
