// Stand-in: obfuscated name for androidx.compose.foundation.text.HandleState (holds the real constant).
package z;

import androidx.compose.foundation.text.HandleState;

public final class K_2 {
    public static final K_2 None = new K_2(HandleState.None);
    public final HandleState real;

    private K_2(HandleState real) { this.real = real; }
}
