package app.chat.ui;

import app.chat2.CloudBotAction;

/** A bot action chip's click (kind 1): hands the action to the callback. */
public final class BotActionClick implements m3.a_2 {
    private final m3.c_2 onAction;
    private final CloudBotAction action;

    public BotActionClick(m3.c_2 onAction, CloudBotAction action, int kind) {
        this.onAction = onAction;
        this.action = action;
    }

    @Override
    public Object a() {
        onAction.g(action);
        return Z2.z_2.a;
    }
}
