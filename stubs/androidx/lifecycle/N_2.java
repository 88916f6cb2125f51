// Stand-in: obfuscated name for androidx.lifecycle.LifecycleOwnerKt (hands on to it).
package androidx.lifecycle;

public final class N_2 {
    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
