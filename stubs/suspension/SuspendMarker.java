// Stand-in: invented name for kotlin.coroutines.intrinsics.IntrinsicsKt's COROUTINE_SUSPENDED marker.
package suspension;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {}
}
