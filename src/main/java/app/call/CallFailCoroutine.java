/*
 * Coroutine body that marks one call as failed. When it runs, it reads the current call from the
 * manager's stateFlow and passes Closeables.withReason(current, callId, Failed) to setState.
 * invoke uses i to build a fresh instance bound to the given continuation, carries over the same
 * manager and callId, and runs that copy's k once with Unit.
 */
package app.call;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.background.Closeables;

public final class CallFailCoroutine extends f3.i_2 implements Function2<Object, Object, Object> {
    public final CallManager controller;
    public final String callId;

    public CallFailCoroutine(CallManager callController, String str, Continuation continuation) {
        super(2, continuation);
        this.controller = callController;
        this.callId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        CallFailCoroutine coroutine = (CallFailCoroutine) i((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        // The value argument is ignored; only the completion continuation changes between copies.
        return new CallFailCoroutine(this.controller, this.callId, completion);
    }

    @Override
    public final Object k(Object obj) {
        // A failed resume value is rethrown here before any state is touched.
        ResultKt.throwOnFailure(obj);
        CallManager callController = this.controller;
        // The state is read when the coroutine runs, not when it was created, so withReason sees
        // whatever call is current at that moment.
        CallState current = ((CallUiState) callController.stateFlow.getValue()).call;
        CallEndReason reason = CallEndReason.Failed;
        callController.setState(Closeables.withReason(current, this.callId, reason));
        return Unit.INSTANCE;
    }
}
