/*
 * Restarts sync when the online status changes, as a coroutine body that invoke runs at once and
 * that always yields Unit. It does nothing when no account is set or the link is Offline. Unlike
 * ConnectionStatusSync, it never calls reconnect.
 */
package app.chat2;

import Z2.ResultKt;
import Z2.Unit;
import kotlin.coroutines.Continuation;
import f3.SuspendLambda;
import m3.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OnlineStatusSync extends SuspendLambda implements Function2 {
    public final ChatController chat;

    public OnlineStatusSync(ChatController accountManager, Continuation c) {
        super(2, c);
        this.chat = accountManager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        OnlineStatusSync lambda = (OnlineStatusSync) i((Continuation) continuation, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation i(Continuation c, Object obj) {
        return new OnlineStatusSync(chat, c);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        ResultKt.throwOnFailure(input);
        Unit unit = Unit.INSTANCE;
        if (this.chat.accountFlow.getValue() == null) {
            return unit;
        }
        // An Offline link is left alone; only a link in any other state gets restartSync.
        if (this.chat.connectionState.state.getValue().link != ConnectionState.Offline) {
            this.chat.syncEngine.restartSync();
        }
        return unit;
    }
}
