/*
 * Sets visibleState to false and then runs onDone. Kind 0 writes Boolean.FALSE straight into the
 * state; kinds 1, 2 and any other go through MessageComposables.setBooleanState.
 */
package app.chat.ui;

public final class ResetVisibilityCallback implements m3.a_2 {
    public final int kind;
    public final m3.a_2 onDone;
    public final K.b0_2 visibleState;

    public ResetVisibilityCallback(m3.a_2 function0, K.b0_2 mutableState, int i) {
        this.kind = i;
        this.onDone = function0;
        this.visibleState = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // The state is cleared before onDone runs, so onDone already sees false.
                this.visibleState.setValue(Boolean.FALSE);
                this.onDone.a();
                return Z2.z_2.a;
            }
            case 1: {
                MessageComposables.setBooleanState(this.visibleState, false);
                this.onDone.a();
                return Z2.z_2.a;
            }
            case 2: {
                MessageComposables.setBooleanState(this.visibleState, false);
                this.onDone.a();
                return Z2.z_2.a;
            }
            default: {
                MessageComposables.setBooleanState(this.visibleState, false);
                this.onDone.a();
                return Z2.z_2.a;
            }
        }
    }
}
