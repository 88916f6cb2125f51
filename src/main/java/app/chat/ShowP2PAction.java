package app.chat;

import app.chat.ui.P2pViewModel;

import net.meltador.android.MainActivity;

/**
 * Variant 0 hides the P2P screen and any other variant shows it. Both also store the flag under
 * "showP2P" in the saved state and drop lastTapMillis.
 */
public final class ShowP2PAction implements m3.a_2 {
    public final int variant;
    public final MainActivity activity;

    public ShowP2PAction(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                P2pViewModel uiViewModel = this.activity.getUiViewModel();
                Boolean bool = Boolean.FALSE;
                uiViewModel.showP2P.setValue(bool);
                uiViewModel.savedState.b(bool, "showP2P");
                uiViewModel.lastTapMillis = null;
                return Z2.z_2.a;
            }
            default: {
                P2pViewModel uiViewModel2 = this.activity.getUiViewModel();
                Boolean bool2 = Boolean.TRUE;
                uiViewModel2.showP2P.setValue(bool2);
                uiViewModel2.savedState.b(bool2, "showP2P");
                uiViewModel2.lastTapMillis = null;
                return Z2.z_2.a;
            }
        }
    }
}
