/*
 * Bundles the picker launcher, the menu's shared expanded state and the picker kind; each call
 * writes that state and starts one launch, keeping nothing between calls.
 */
package app.chat.ui;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import functions.Function0;
import launcher.ResultLauncher;
import runtime.MutableState;

/** An attach-menu item: closes the menu, then opens the picker, kind 0 for pictures and videos, 1 for any file. */
public final class MessageTextQuery implements Function0 {
    public final ResultLauncher launcher;
    public final MutableState expandedState;
    public final int kind;

    public MessageTextQuery(ResultLauncher launcher, MutableState expandedState, int kind) {
        this.launcher = launcher;
        this.expandedState = expandedState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Setting FALSE collapses the menu for every reader of this shared state.
        this.expandedState.setValue(Boolean.FALSE);
        ((d.f_2) this.launcher).a(this.kind == 0
                ? new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE).build()
                : "*/*");
        return Z2.z_2.a;
    }
}
