// Stand-in: invented name for kotlin.coroutines.intrinsics.CoroutineSingletons (the suspended marker only).
package e3;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = a_2.COROUTINE_SUSPENDED;
}
