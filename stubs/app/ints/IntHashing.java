// Stand-in: R8 outline helper for data-class hashCode: (hash(v) + acc) * m.
package app.ints;

public final class IntHashing {
    public static int hashInt(int v, int acc, int m) { return (v + acc) * m; }
}
