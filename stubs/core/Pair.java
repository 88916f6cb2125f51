// Stand-in: kotlin.Pair under another package (a Z2.j_2).
package core;

public final class Pair extends Z2.j_2 {
    public Pair(Object first, Object second) { super(first, second); }
}
