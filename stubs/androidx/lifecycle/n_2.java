// Stand-in: obfuscated name for androidx.lifecycle.Lifecycle.Event (holds the real one).
package androidx.lifecycle;

public final class n_2 {
    public static final n_2 ON_RESUME = new n_2(Lifecycle.Event.ON_RESUME);
    public final Lifecycle.Event real;

    public n_2(Lifecycle.Event real) { this.real = real; }
}
