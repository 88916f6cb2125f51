// Stand-in: obfuscated name for kotlin.coroutines.intrinsics.CoroutineSingletons (the suspended marker only).
package e3;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
