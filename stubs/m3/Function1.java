// Stand-in: kotlin.jvm.functions.Function1 under another package (invoke also named g; the supertype of m3.c_2).
package m3;

@SuppressWarnings("rawtypes")
public interface Function1 extends Z2.e_2, kotlin.jvm.functions.Function1 {
    default Object g(Object p1) { return invoke(p1); }

    @Override
    default Object invoke(Object p1) { return g(In.v(p1)); }
}
