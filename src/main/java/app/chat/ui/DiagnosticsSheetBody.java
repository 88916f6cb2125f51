package app.chat.ui;

import app.chat2.ChatController;
import app.chat2.CloudState;

/**
 * Text slot of ComposeScreensKt.showDiagnosticsSheet: the diagnostics report (DiagnosticsBodies.DiagnosticsBody).
 * The two input states and the pending flag the sheet remembers are kept here but not shown.
 */
public final class DiagnosticsSheetBody implements m3.e_2 {
    private final CloudState state;
    private final androidx.compose.ui.platform.ClipboardManager clipboard;

    public DiagnosticsSheetBody(CloudState state, kotlinx.coroutines.CoroutineScope scope, ChatController controller, Object style,
            K.b0_2 secondaryInput, K.b0_2 pendingState, androidx.compose.ui.platform.ClipboardManager clipboard, K.b0_2 primaryInput) {
        this.state = state;
        this.clipboard = clipboard;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            DiagnosticsBodies.DiagnosticsBody(state, clipboard, composer, 0);
        }
        return Z2.z_2.a;
    }
}
