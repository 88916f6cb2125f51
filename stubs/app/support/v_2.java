// Stand-in: kotlin.collections.EmptyList under another package (d is the a3.v_2 one).
package app.support;

public final class v_2 {
    public static final a3.v_2 d = a3.v_2.d;
}
