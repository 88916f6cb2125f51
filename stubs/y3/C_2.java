// Stand-in: obfuscated name for kotlinx.coroutines builder facade (launch, coroutineScope, CoroutineScope(), SupervisorJob, ensureActive).
package y3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class C_2 {
    /**
     * The defaults mask is ignored, and a null context or start is replaced by its default, where
     * the library would use the mask bits to decide.
     */
    public static Job v(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, start != null ? start : CoroutineStart.DEFAULT, block);
    }

    public static Object h(Function2 block, Continuation continuation) { return CoroutineScopeKt.coroutineScope(block, continuation); }

    public static CoroutineScope a(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }

    public static CompletableJob c() { return SupervisorKt.SupervisorJob(null); }

    public static void j(CoroutineContext context) { JobKt.ensureActive(context); }
}
