// Stand-in: a static counter R8 left behind (only read here).
package collections;

public final class IdCounter {
    public static int VALUE;
}
