// Stand-in: kotlin.collections.EmptySet under another name (an a3.x_2).
package app.support;

public final class EmptySets extends a3.x_2 {
    public static final EmptySets INSTANCE = new EmptySets();
}
