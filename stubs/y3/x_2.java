// Stand-in: obfuscated name for kotlinx.coroutines.CoroutineExceptionHandler.Key (d = the key).
package y3;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class x_2 {
    public static final CoroutineExceptionHandler.Key d = CoroutineExceptionHandler.Key;
}
