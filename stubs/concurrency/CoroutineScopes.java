// Stand-in: invented name for kotlinx.coroutines.BuildersKt.launch with defaults (as y3.C_2.v).
package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineScopes {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return y3.C_2.v(scope, context, start, block, defaults);
    }
}
