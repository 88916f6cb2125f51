// Stand-in: obfuscated name for androidx.work.impl.StartStopToken (holds the real one).
package C1;

public final class n_2 implements ui.Real.Held {
    public final androidx.work.impl.StartStopToken real;

    public n_2(androidx.work.impl.StartStopToken real) { this.real = real; }

    @Override public Object real() { return real; }
}
