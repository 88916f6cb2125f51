package app.chat.ui;

import K.MutableState;
import app.chat.StateUpdateAction;

// The settings tabs' and sheets' state action: app.chat.StateUpdateAction (same kinds 19-24) as an m3.a_2.
public final class StateAction implements m3.a_2 {
    private final StateUpdateAction action;

    public StateAction(int kind, MutableState state) {
        action = new StateUpdateAction(kind, state);
    }

    @Override
    public Object a() {
        return action.invoke();
    }
}
