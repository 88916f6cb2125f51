// Stand-in: R8 outline helpers for hashCode: b folds an int into a running hash, d hashes an int.
package m;

public final class k_2 {
    private k_2() {}

    public static int b(int value, int result, int multiplier) {
        return (Integer.hashCode(value) + result) * multiplier;
    }

    public static int d(int value) {
        return Integer.hashCode(value);
    }
}
