package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public AccountManager store;
    public String key;
    public Object result;
    public int label;
    public final AccountManager owner;

    public SuspendStateMachine2(AccountManager accountManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = accountManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendMessage(null, null, null, null, null, null, this);
    }
}
