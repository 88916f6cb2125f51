package app.chat.ui;

/** A tap bound to the shared P2pViewModel; kind 2 toggles the emoji picker. */
public final class P2pAction implements m3.a_2 {
    public final P2pViewModel viewModel;
    public final int kind;

    public P2pAction(P2pViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 2) {
            this.viewModel.toggleEmojiPicker();
        }
        return Z2.z_2.a;
    }
}
