// Stand-in: R8 outline helper for data-class hashCode: (hash(v) + acc) * m.
package helpers;

public final class FloatHash {
    public static int mixFloat(float v, int acc, int m) { return (Float.hashCode(v) + acc) * m; }
}
