// Stand-in: obfuscated name for androidx.compose.ui.text.TextRange (a packed start/end; e start, d end, a equals).
package D0;

public final class I_2 {
    public static final int c = 0;
    public final long a;

    public I_2(long a) {
        this.a = a;
    }

    public static int e(long range) {
        return (int) (range >> 32);
    }

    public static int d(long range) {
        return (int) range;
    }

    public static boolean a(long x, long y) {
        return x == y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof I_2 r && r.a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
