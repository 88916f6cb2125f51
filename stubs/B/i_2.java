// Stand-in: obfuscated name for ResourcesCompat.FontCallback's failure runnable (kind 1: target.k(reason), the font-load failure).
package B;

public final class i_2 implements Runnable {
    private final int reason;
    private final Object target;

    public i_2(int reason, int kind, Object target) {
        this.reason = reason;
        this.target = target;
    }

    @Override public void run() { ui.Real.on(target, "k", reason); }
}
