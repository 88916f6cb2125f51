/*
 * Reacts to a connection status change as a coroutine body that invoke runs at once. With no
 * account it does nothing. When the link is Offline it asks the sync engine to reconnect, and
 * otherwise it restarts sync.
 */
package app.chat2;

import Z2.ResultKt;
import Z2.Unit;
import kotlin.coroutines.Continuation;
import f3.SuspendLambda;
import m3.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionStatusSync extends SuspendLambda implements Function2 {
    public final ChatController chat;

    public ConnectionStatusSync(ChatController accountManager, Continuation c) {
        super(2, c);
        this.chat = accountManager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ConnectionStatusSync lambda = (ConnectionStatusSync) i((Continuation) continuation, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        // The body's own return value is discarded, so callers always get Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation i(Continuation c, Object obj) {
        return new ConnectionStatusSync(chat, c);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        ResultKt.throwOnFailure(input);
        Unit unit = Unit.INSTANCE;
        if (this.chat.accountFlow.getValue() == null) {
            return unit;
        }
        // The two outcomes are exclusive: a single run calls either reconnect or restartSync,
        // never both.
        if (this.chat.connectionState.state.getValue().link == ConnectionState.Offline) {
            this.chat.syncEngine.reconnect();
            return unit;
        }
        this.chat.syncEngine.restartSync();
        return unit;
    }
}
