/*
 * Coroutine body run when a piece of push work ends. It lowers the service's activePushWork count,
 * and once none remains while the activity is hidden and backgroundEnabled is false, it demotes
 * the service and stops the cloud controller. invoke builds a fresh instance through i and runs k
 * with Unit.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.chat2.ChatController;

import net.meltador.android.ChatService;

public final class PushWorkCompletion extends f3.i_2 implements Function2<Object, Object, Object> {

    public final ChatService service;

    public PushWorkCompletion(ChatService service, Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        PushWorkCompletion completion = (PushWorkCompletion) i((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;

        completion.k(unit);
        return unit;
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        return new PushWorkCompletion(service, completion);
    }

    @Override
    public final Object k(Object resumeValue) {
        ResultKt.throwOnFailure(resumeValue);
        service.activePushWork--;
        // The count is clamped so that an extra completion cannot push it negative: 0 drops to -1
        // and is reset to 0.
        if (service.activePushWork < 0) {
            service.activePushWork = 0;
        }
        if (service.activePushWork == 0 && !service.activityVisible && !service.backgroundEnabled()) {
            // demote runs before the controller lookup, so if cloud is unset the service is
            // already demoted when the exception is thrown.
            service.demote();
            ChatController controller = service.cloud;
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cloud");
                return null;
            }
            controller.stop();
        }
        return Unit.INSTANCE;
    }
}
