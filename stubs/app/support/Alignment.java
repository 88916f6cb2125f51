// Stand-in: kotlin.collections.EmptyMap under another name (an a3.w_2; INSTANCE and EMPTY_MAP).
package app.support;

public final class Alignment extends a3.w_2 {
    public static final Alignment INSTANCE = new Alignment();
    public static final Alignment EMPTY_MAP = INSTANCE;
}
