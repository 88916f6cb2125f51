/*
 * a() runs one of three view-model changes: selector 0 hides the P2P view, 1 clears the pending
 * action, and any other value flips showP2P.
 */
package app.chat.ui;

// Small actions on the P2P view model, chosen by selector.
public final class StateUpdateAction implements m3.a_2 {
    public final int selector;
    public final P2pViewModel viewModel;

    public StateUpdateAction(P2pViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (selector) {
            case 0:
                this.viewModel.setShowP2P(false);
                return Z2.z_2.a;
            case 1:
                {
                    P2pViewModel vm = this.viewModel;
                    vm.hasPendingAction = false;
                    vm.pendingAction = null;
                    return Z2.z_2.a;
                }
            default:
                {
                    P2pViewModel vm = this.viewModel;
                    // Reads the current state value and writes its negation through setShowP2P. A
                    // null value would fail on unboxing.
                    vm.setShowP2P(!(Boolean)vm.showP2P.getValue());
                    return Z2.z_2.a;
                }
        }
    }
}
