/*
 * Receives values emitted by a flow and hands each to the chat service, treating it as status text
 * or as a microphone on/off flag according to the variant fixed at construction; emit never waits
 * and always returns Unit.
 */
package app.chat;

import B3.FlowCollector;
import Z2.Unit;
import kotlin.coroutines.Continuation;

import net.meltador.android.ChatService;

/** Variant 0 forwards status text to the service; any other variant forwards the microphone state. */
public final class CallEventListener implements FlowCollector {
    public final int variant;
    public final ChatService service;

    public CallEventListener(ChatService service, int variant) {
        this.variant = variant;
        this.service = service;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (variant) {
            case 0: {
                String status = (String) value;
                service.notifyStatus(status);
                return Unit.INSTANCE;
            }
            default: {
                // A null value reaching this branch throws NullPointerException when the Boolean
                // is unboxed.
                boolean enabled = (Boolean) value;
                service.setCallMicrophone(enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
