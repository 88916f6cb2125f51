// Stand-in: obfuscated name for kotlinx.coroutines.CoroutineExceptionHandler (handleException = h).
package y3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface y_2 extends CoroutineExceptionHandler {
    void h(CoroutineContext context, Throwable exception);

    /**
     * Unlike CoroutineExceptionHandler, where handleException is abstract, this stub supplies it
     * and forwards the call to h.
     */
    @Override
    default void handleException(CoroutineContext context, Throwable exception) { h(context, exception); }
}
