// Stand-in: obfuscated name for androidx.lifecycle.LifecycleRegistry.
package androidx.lifecycle;

public class y_2 extends LifecycleRegistry {
    public y_2(LifecycleOwner owner) { super(owner); }
}
