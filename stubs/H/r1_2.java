// Stand-in: obfuscated name for androidx.compose.material3 ModalBottomSheet pieces: a ModalBottomSheet, f rememberModalBottomSheetState.
package H;

import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import material.Fn;

public final class r1_2 {
    private r1_2() {}

    public static void a(Object onDismiss, Object modifier, h2_2 state, float sheetMaxWidth, Object shape, long container, long content,
            float tonalElevation, long scrim, Object dragHandle, Object insets, Object properties, Object body, Composer c, int ch, int ch1,
            int def) {
        Fn.call(ModalBottomSheet_androidKt.class, "ModalBottomSheet-dYc4hso", onDismiss, modifier, state, sheetMaxWidth, shape, container,
                content, tonalElevation, scrim, dragHandle, insets, properties, body, c, ch, ch1, def);
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded); argument order as R8 left it. */
    public static h2_2 f(int ch, int def, Composer c, boolean skipPartiallyExpanded) {
        // The ch argument is ignored and 0 is passed. OR-ing 2 into def marks the null second
        // argument as defaulted.
        return new h2_2(ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, c, 0, def | 2));
    }
}
