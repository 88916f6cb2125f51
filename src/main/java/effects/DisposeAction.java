package effects;

import app.chat.ui.P2pViewModel;
import app.chat2.PlaybackController;

/**
 * onDispose bodies picked by kind: 3 releases the voice player of a closed chat, any other kind
 * clears the view model's Back handler.
 */
public final class DisposeAction implements K.H_2 {
    private final Object target;
    private final int kind;

    public DisposeAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        if (kind == 3) {
            ((PlaybackController) target).release();
        } else {
            ((P2pViewModel) target).setBackHandler(null);
        }
    }
}
