package app.actions;

import app.chat.ui.ShadowParams;

/** The update sheet's install button (kind 16): starts the install through target's action, then closes the sheet. */
public final class StateUpdateAction implements m3.a_2 {
    public final Object target;
    public final K.b0_2 state;

    public StateUpdateAction(Object target, int kind, K.b0_2 state) {
        this.target = target;
        this.state = state;
    }

    @Override
    public Object a() {
        ((ShadowParams) target).tint.invoke();
        state.setValue(Boolean.FALSE);
        return Z2.z_2.a;
    }
}
