// Stand-in: obfuscated name for AndroidPopup_androidKt (a = Popup).
package S0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class k_2 {
    private k_2() {}

    @SuppressWarnings("unchecked")
    public static void a(Object provider, Function0 onDismiss, Object properties, Function2 content, Composer c, int changed, int defaults) {
        androidx.compose.ui.window.AndroidPopup_androidKt.Popup(provider instanceof w_2 p ? w_2.real(p) : (androidx.compose.ui.window.PopupPositionProvider) ui.Real.of(provider),
                onDismiss, (PopupProperties) ui.Real.of(properties), content, c, changed, defaults);
    }
}
