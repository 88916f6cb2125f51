// Stand-in: obfuscated name for androidx.compose.foundation.layout.Arrangement.Horizontal (R8 also put WindowInsetsHolder.current here as e).
package s;

public interface b_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal {
    static t0_2 e(androidx.compose.runtime.Composer c) {
        return new t0_2(androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(c, 0));
    }
}
