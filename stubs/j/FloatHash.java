// Stand-in: R8 outline helpers for data-class hashCode: (hash(v) + acc) * m.
package j;

public final class FloatHash {
    public static int combineHash(long v, int acc, int m) { return (Long.hashCode(v) + acc) * m; }

    public static int combineLongHash(long v, int acc, int m) { return (Long.hashCode(v) + acc) * m; }
}
