// Stand-in: obfuscated name for androidx.compose.foundation.layout.WindowInsetsPaddingKt (a = windowInsetsPadding).
package s;

import W.q;

public final class v0_2 {
    private v0_2() {}

    public static q a(q m, o0_2 insets) { return q.of(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(m, insets)); }
}
