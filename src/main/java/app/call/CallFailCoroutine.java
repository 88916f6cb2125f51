package app.call;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Ends the call identified by callId with reason Failed.
 */
public final class CallFailCoroutine extends f3.i_2 implements Function2 {
    public final CallManager controller;
    public final String callId;

    public CallFailCoroutine(CallManager callController, String str, Continuation continuation) {
        this.controller = callController;
        this.callId = str;
        super(2, continuation);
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
        return new CallFailCoroutine(this.controller, this.callId, completion);
    }

    @Override
    public final Object k(Object obj) {
        ResultKt.throwOnFailure(obj);
        CallManager callController = this.controller;
        // The state is read when the body runs, not when it was launched.
        CallState current = ((CallUiState) callController.stateFlow.getValue()).call;
        CallEndReason reason = CallEndReason.Failed;
        callController.setState(C1.w_2.l(current, this.callId, reason));
        return Unit.INSTANCE;
    }
}
