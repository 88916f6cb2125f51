/*
 * Resumes ChatEventHandler.fetchFileInfo after a suspension. A finished outcome is wrapped in
 * Result, and the suspension marker is passed through unchanged.
 */
package app.chat2;

import Z2.Result;
import e3.CoroutineSingletons;
import f3.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int bits;
    public final ChatEventHandler owner;

    public ResultContinuation(ChatEventHandler chatEventHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = chatEventHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.bits |= Integer.MIN_VALUE;
        Object outcome = this.owner.fetchFileInfo(null, null, this);
        // The marker must not be wrapped, or the caller would take a still-suspended call for a
        // finished one.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
