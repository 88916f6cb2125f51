// Stand-in: kotlin.collections.EmptyMap under another name (an a3.w_2).
package collections;

public final class EmptyMap extends a3.w_2 {
    public static final EmptyMap INSTANCE = new EmptyMap();
}
