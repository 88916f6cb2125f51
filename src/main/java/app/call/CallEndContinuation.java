/*
 * Coroutine body that closes the call screen once the observed call has ended. invoke builds a
 * fresh copy bound to the given completion through create, then runs invokeSuspend once with Unit.
 * invokeSuspend reads the call from the shared UI state and finishes the activity for an idle or
 * ended call; for an ended call it first resets the call manager's own state.
 */
package app.call;

import app.chat.ChatBinder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import functions.Function2;
import n3.Intrinsics;
import lang.ResultKt;
import lang.Unit;
import net.meltador.android.call.CallActivity;
import state.MutableState;
import suspending.ContinuationImpl;

public final class CallEndContinuation extends ContinuationImpl implements Function2 {
    public final CallActivity activity;
    public final ChatBinder container;
    public final MutableState state;

    public CallEndContinuation(CallActivity callActivity, ChatBinder chatBinder, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.activity = callActivity;
        this.container = chatBinder;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create copies the captured activity, binder and state into a new instance, so each
        // launch runs with its own completion.
        CallEndContinuation create = (CallEndContinuation) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new CallEndContinuation(this.activity, this.container, this.state, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resumed value that carries a failure is rethrown here, before any state is read.
        ResultKt.throwOnFailure(obj);
        CallState callState = ((CallUiState) this.state.getValue()).call;
        // Only Idle and EndedCall close the screen; any other call state leaves the activity open
        // and changes nothing.
        if (callState instanceof Idle) {
            this.activity.finish();
        } else if (callState instanceof EndedCall) {
            CallManager callManager = this.container.cloud().callManager;
            // The manager's own flow is read again rather than the local state, since the two may
            // differ by this point.
            CallState current = ((CallUiState) callManager.stateFlow.getValue()).call;
            Intrinsics.checkNotNullParameter(current, "current");
            // Only an EndedCall is replaced by Idle; if the manager has already moved on to
            // another call, that state is written back unchanged.
            callManager.setState(current instanceof EndedCall ? Idle.INSTANCE : current);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
