// Stand-in: obfuscated name for androidx.compose.foundation.text.UndoManager (f = forceNextSnapshot).
package z;

public final class A0_2 {
    public boolean f;
}
