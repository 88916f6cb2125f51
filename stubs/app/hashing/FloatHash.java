// Stand-in: R8 outline helpers for data-class hashCode: (hash(v) + acc) * m.
package app.hashing;

public final class FloatHash {
    public static int hashBoolean(int acc, int m, boolean v) { return (acc + Boolean.hashCode(v)) * m; }

    public static int hashLong(long v, int acc, int m) { return (Long.hashCode(v) + acc) * m; }
}
