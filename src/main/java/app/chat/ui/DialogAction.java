/*
 * Builds one dialog button from three untyped values and a kind. The switch casts the values to
 * what the kind needs, makes the click action and picks a ButtonLabels entry, then hands both to
 * H.J0_2.i. Any kind other than 2, 3 or 4 takes the update-prompt branch.
 */
package app.chat.ui;

import android.content.Context;
import app.chat.ActionHandler;
import app.chat2.UpdatePrompt;
import app.chat2.UpdateReadyPrompt;
import java.util.Collections;

/**
 * Dialog buttons (composable bodies). Kind 2 shares the text (copyable-text dialog), 3 copies it and
 * closes, 4 opens the install-packages setting, 5 confirms an update prompt.
 */
public final class DialogAction implements m3.e_2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public DialogAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        // With the low two changed bits equal to 2 and composer.D() true, only composer.R() runs
        // and no button is built.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
            return Z2.z_2.a;
        }
        m3.a_2 onClick;
        ButtonLabels label;
        switch (kind) {
            case 2: {
                // text, context, onDismiss: the chooser is started, then the dialog closes.
                onClick = new ActionHandler(second, third, first, 13)::invoke;
                label = ButtonLabels.share;
                break;
            }
            case 3: {
                androidx.compose.ui.platform.ClipboardManager clipboard = (androidx.compose.ui.platform.ClipboardManager) first;
                String text = (String) second;
                m3.a_2 onDismiss = (m3.a_2) third;
                onClick = () -> {
                    clipboard.setText(new androidx.compose.ui.text.AnnotatedString(text, Collections.emptyList(),
                            Collections.emptyList()));
                    // The copy happens first; the click then returns whatever onDismiss gives.
                    return onDismiss.a();
                };
                label = ButtonLabels.copy;
                break;
            }
            case 4: {
                Context context = (Context) first;
                K.b0_2 showDialog = (K.b0_2) second;
                K.b0_2 pendingInstall = (K.b0_2) third;
                onClick = () -> {
                    // The dialog is hidden and the pending-install flag raised before
                    // OpenInstallSettings runs.
                    showDialog.setValue(Boolean.FALSE);
                    pendingInstall.setValue(Boolean.TRUE);
                    return new OpenInstallSettings(context, null, 1).a();
                };
                label = ButtonLabels.openSettings;
                break;
            }
            default: {
                UpdatePrompt prompt = (UpdatePrompt) first;
                InstallPermissionState permission = (InstallPermissionState) second;
                K.b0_2 promptState = (K.b0_2) third;
                // Decided once, when the button is built: only an UpdateReadyPrompt gives the
                // install button, and for any other prompt the click only clears the prompt state.
                boolean install = prompt instanceof UpdateReadyPrompt;
                onClick = () -> {
                    promptState.setValue(null);
                    // Clearing the prompt comes first, then permission.request runs.
                    return install ? permission.request.a() : Z2.z_2.a;
                };
                label = install ? ButtonLabels.install : ButtonLabels.ok;
                break;
            }
        }
        H.J0_2.i(onClick, null, false, null, null, null, null, null, null, label.content, composer, 805306368, 510);
        return Z2.z_2.a;
    }
}
