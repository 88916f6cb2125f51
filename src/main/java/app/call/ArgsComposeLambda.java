/*
 * Adapts two composable screens to a two-argument callback: each instance keeps the arguments for
 * one screen, and invoke replays them with the composer it receives. The constructor chosen sets
 * kind. Kind 0 redraws the call controls from a CallUiState and five Function0 handlers, and kind
 * 1 redraws the gallery viewer. The fields are shared by both layouts, so what each one holds
 * depends on kind.
 */
package app.call;

import Z2.Function;
import Z2.Unit;

import K.Composer;

import app.chat2.CloudImage;

import app.chat.ui.ComposeScreensKt;

import m3.Function0;
import m3.Function1;
import m3.Function2;

import java.util.List;

/* Recomposition entry points for the call controls and the gallery viewer. */
public final class ArgsComposeLambda implements Function2 {
    /**
     * Set to 0 by the call-controls constructor and to 1 by the gallery constructor; invoke treats
     * any value other than 0 as the gallery.
     */
    public final int kind;
    public final Object subject;
    public final Function0 action;
    public final Object entry;
    public final Object file;
    public final Function content;
    public final Object label;
    public final int changedFlags;

    public ArgsComposeLambda(CallUiState subject, Function0 action, Function0 entry, Function0 file, Function0 content, Function0 label, int changedFlags) {
        kind = 0;
        this.subject = subject;
        this.action = action;
        this.entry = entry;
        this.file = file;
        this.content = content;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    /**
     * Field order differs from parameter order here: entry holds the image, file the list, content
     * the Function1 and action the Function0, matching the casts in the gallery branch of invoke.
     */
    public ArgsComposeLambda(String subject, CloudImage entry, List file, Function1 content, String label, Function0 action, int changedFlags) {
        kind = 1;
        this.subject = subject;
        this.entry = entry;
        this.file = file;
        this.content = content;
        this.label = label;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // The stored flags go through K.d_2.a0 with bit 0 forced on. The second invoke
                    // argument is unboxed but its value is not used.
                    int changed = K.d_2.a0(changedFlags | 1);
                    CallControlsKt.CallControls((CallUiState) subject, action, (Function0) entry, (Function0) file, (Function0) content, (Function0) label, composer, changed);
                    return Unit.a;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int changed = K.d_2.a0(changedFlags | 1);
                    ComposeScreensKt.showGalleryViewer((String) subject, (CloudImage) entry, (List) file, (m3.c_2) content, (String) label, (m3.a_2) action, composer, changed);
                    return Unit.a;
                }
        }
    }
}
