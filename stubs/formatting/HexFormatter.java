// Stand-in: an R8 lambda group; the form used here turns a byte into two hex digits ("%02x").
package formatting;

public final class HexFormatter implements m3.c_2 {
    public HexFormatter(int kind) {
    }

    @Override
    public Object g(Object b) { return String.format("%02x", b); }
}
