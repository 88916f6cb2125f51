// Stand-in: R8 outline helper for data-class hashCode: (hash(v) + acc) * m.
package hashes;

public final class FloatHash {
    public static int mixLong(long v, int acc, int m) { return (Long.hashCode(v) + acc) * m; }
}
