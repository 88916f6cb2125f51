/*
 * Holds the resume point and the saved mutex and ThemeMode for a suspended ThemeMode.load call.
 * invokeSuspend stores the result, flags label and calls load again with this object.
 */
package app.chat2;

import f3.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex sessionKey;
    public ThemeMode savedOwner;
    public Object result;
    public int label;
    public final ThemeMode owner;

    public SuspendContinuation(ThemeMode themeMode, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = themeMode;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // set the high bit of the label before re-entering the suspend function
        this.label |= 0x80000000;
        return this.owner.load(this);
    }
}
