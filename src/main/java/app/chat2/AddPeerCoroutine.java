/*
 * Suspend lambda that calls ChatController.updateTransfer for peerId with an AddPeerCallback
 * holding the controller and peerName. i builds a fresh copy bound to a new continuation. invoke
 * creates that copy and runs its body k once with Unit. k does the work and returns Unit without
 * suspending.
 */
package app.chat2;

import kotlin.coroutines.Continuation;

import f3.SuspendLambda;

import m3.Function2;

import Z2.Unit;

public final class AddPeerCoroutine extends SuspendLambda implements Function2 {
    public final String peerId;
    public final String peerName;
    public final ChatController accountManager;

    public AddPeerCoroutine(ChatController accountManager, String peerId, String peerName, Continuation continuation) {
        super(2, continuation);
        this.accountManager = accountManager;
        this.peerId = peerId;
        this.peerName = peerName;
    }

    @Override
    public final Continuation i(Continuation continuation, Object value) {
        // Copies the three captured fields so each run gets its own instance; the value argument
        // is not used.
        return new AddPeerCoroutine(this.accountManager, this.peerId, this.peerName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        AddPeerCoroutine coroutine = (AddPeerCoroutine) i((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        Z2.a_2.e(result);
        String peerId = this.peerId;
        ChatController.updateTransfer(this.accountManager, peerId, new AddPeerCallback(this.accountManager, this.peerName, 0));
        return Unit.INSTANCE;
    }
}
