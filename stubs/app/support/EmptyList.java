// Stand-in: kotlin.collections.EmptyList under another name (an a3.v_2).
package app.support;

public final class EmptyList extends a3.v_2 {
    public static final EmptyList INSTANCE = new EmptyList();
}
