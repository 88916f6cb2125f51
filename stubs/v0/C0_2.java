// Stand-in: obfuscated name for PlatformTextInputModifierNodeKt (a = InterceptPlatformTextInput).
package v0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import ui.Real;

public final class C0_2 {
    private C0_2() {}

    @SuppressWarnings("unchecked")
    public static void a(Object interceptor, Function2 content, Composer c, int changed) {
        // Unlike the real call, the interceptor is first swapped for the real object behind it
        // through Real.of, while content goes through unchanged.
        androidx.compose.ui.platform.PlatformTextInputModifierNodeKt.InterceptPlatformTextInput((androidx.compose.ui.platform.PlatformTextInputInterceptor) Real.of(interceptor), content, c, changed);
    }
}
