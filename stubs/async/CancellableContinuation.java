// Stand-in: invented name for kotlinx.coroutines.CancellableContinuationImpl (constructor arguments swapped).
package async;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public class CancellableContinuation extends kotlinx.coroutines.CancellableContinuationImpl {
    public CancellableContinuation(int resumeMode, Continuation delegate) { super(delegate, resumeMode); }

    public void resumeWithException(Throwable exception) { resumeWith(ResultKt.createFailure(exception)); }
}
