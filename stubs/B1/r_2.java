// Stand-in: obfuscated name for androidx.work.Logger (d = get, a = debug).
package B1;

import androidx.work.Logger;

public final class r_2 {
    public final Logger l;

    private r_2(Logger l) { this.l = l; }

    public static r_2 d() { return new r_2(Logger.get()); }

    public final void a(String tag, String message) { l.debug(tag, message); }
}
