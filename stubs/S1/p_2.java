// Stand-in: obfuscated name for com.google.android.datatransport.runtime.TransportRuntime, whose constructor is not
// public; the real library builds its own, so this only keeps the parts.
package S1;

public final class p_2 {
    private final h2.f_2 a;
    private final e2.g_2 b;
    private final X1.b_2 c;
    private final Y1.j_2 d;
    private final Y1.k_2 e;

    public p_2(h2.f_2 eventClock, e2.g_2 uptimeClock, X1.b_2 scheduler, Y1.j_2 uploader, Y1.k_2 initializer) {
        a = eventClock;
        b = uptimeClock;
        c = scheduler;
        d = uploader;
        e = initializer;
    }
}
