/*
 * A single Function1 whose kind picks the ChatService forwarder: kind 0 passes a ServiceEvent to
 * forwardNotify, and every other kind unboxes a Boolean for forwardFinishPush.
 */
package app.chat;

import kotlin.jvm.functions.Function1;

import net.meltador.android.ChatService;

public final class ServiceCallback implements Function1 {
    /**
     * kind is fixed at construction, so one instance always routes to the same forwarder.
     */
    public final int kind;

    public final ChatService service;

    public ServiceCallback(ChatService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return ChatService.forwardNotify(this.service, (ServiceEvent) arg);
            default:
                // Unboxing a null argument throws NullPointerException, and a non-Boolean one
                // throws ClassCastException.
                boolean value = (Boolean) arg;
                return ChatService.forwardFinishPush(this.service, value);
        }
    }

    /** The name the P2P session handler calls it by. */
    public final Object g(Object arg) {
        return invoke(arg);
    }

    /** The name DispatchRunnable calls it by. */
    public final Object dispatch(Object arg) {
        return invoke(arg);
    }
}
