/*
 * Coroutine body bound to one ChatController and peer id that, when run, calls
 * ChatController.updateTransfer for that peer with a ChatViewLambda built with argument 3. Each
 * new completion gets a fresh copy through i, and e builds that copy and runs it at once.
 */
package app.chat2;

public final class PeerRefreshAction extends f3.i_2 implements m3.e_2 {
    public final ChatController owner;
    public final String peerId;

    public PeerRefreshAction(
            ChatController owner,
            String peerId,
            kotlin.coroutines.Continuation completion
    ) {
        super(2, completion);
        this.owner = owner;
        this.peerId = peerId;
    }

    @Override
    public final Object k(Object result) {
        Z2.a_2.e(result);
        ChatController accountManager = this.owner;
        ChatViewLambda refresh = new ChatViewLambda(accountManager, 3);
        ChatController.updateTransfer(accountManager, this.peerId, refresh);

        return Z2.z_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
        return new PeerRefreshAction(this.owner, this.peerId, completion);
    }

    @Override
    public final Object e(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        PeerRefreshAction action = (PeerRefreshAction) i((kotlin.coroutines.Continuation) p2, scope);
        Z2.z_2 unit = Z2.z_2.a;
        // The copy's k runs directly, and e returns the unit value without suspending.
        action.k(unit);
        return unit;
    }
}
