/*
 * Coroutine body that loads a call session. It invokes the manager's callStateStore with the
 * CallRef and writes the result, cast to CallSession, into the shared ObjectRef, where the
 * launching code can read it once the coroutine has run. invoke copies the instance onto the given
 * continuation through i and returns k's value.
 */
package app.call;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

public final class CallStateLoader extends f3.i_2 implements Function2<Object, Object, Object> {
    public final CallRef params;
    public final CallManager controller;
    public final Ref.ObjectRef stateRef;

    public CallStateLoader(CallManager callController, CallRef callRef, Ref.ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.controller = callController;
        this.params = callRef;
        this.stateRef = objectRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((CallStateLoader) i((Continuation) obj2, scope)).k(Unit.INSTANCE);
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        CallRef callRef = this.params;
        Ref.ObjectRef objectRef = this.stateRef;
        return new CallStateLoader(this.controller, callRef, objectRef, completion);
    }

    @Override
    public final Object k(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object callConnectionLoad = this.controller.callStateStore.invoke(this.params);
        // A result that is not a CallSession fails here with ClassCastException; a null result
        // passes the cast and leaves the ref empty.
        this.stateRef.element = (CallSession) callConnectionLoad;
        return callConnectionLoad;
    }
}
