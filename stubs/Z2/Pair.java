// Stand-in: kotlin.Pair under another package (same as Z2.j_2).
package Z2;

public final class Pair extends j_2 {
    public Pair(Object first, Object second) { super(first, second); }
}
