// Stand-in: kotlin.collections.EmptyMap under another package (d is the a3.w_2 one).
package app.support;

public final class w_2 {
    public static final a3.w_2 d = a3.w_2.d;
}
