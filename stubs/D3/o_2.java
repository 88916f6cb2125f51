// Stand-in: obfuscated name for kotlinx.coroutines.internal.MainDispatcherLoader (a = it, a.i = Dispatchers.Main.immediate).
package D3;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    public static final o_2 a = new o_2();
    public final MainCoroutineDispatcher i = Dispatchers.getMain().getImmediate();
}
