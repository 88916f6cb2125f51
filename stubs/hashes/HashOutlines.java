// Stand-in: R8 outline helpers for data-class hashCode: (hash(v) + acc) * m.
package hashes;

public final class HashOutlines {
    public static int hashBoolean(int acc, int m, boolean v) { return (acc + Boolean.hashCode(v)) * m; }

    public static int hashLong(long v, int acc, int m) { return (Long.hashCode(v) + acc) * m; }
}
