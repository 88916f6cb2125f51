/*
 * Zero-argument callback that hands the id of its stored message to a one-argument callback and
 * returns Unit. Both variant branches do the same thing, and the a entry point forwards to invoke.
 */
package app.chat.ui;

import app.chat2.CloudMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextSubmitAction implements Function0, m3.a_2 {
    public final int variant;
    public final Function1 callback;
    public final CloudMessage message;

    public TextSubmitAction(Function1 callback, CloudMessage message, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The id is read when the action runs, and the callback's own return value is
                // dropped.
                String id = this.message.id;
                this.callback.invoke(id);
                return Unit.INSTANCE;
            default:
                String messageId = this.message.id;
                this.callback.invoke(messageId);
                return Unit.INSTANCE;
        }
    }
}
