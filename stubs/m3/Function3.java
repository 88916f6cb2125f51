// Stand-in: kotlin.jvm.functions.Function3 under another package (invoke also named d; the supertype of m3.f_2).
package m3;

public interface Function3 extends Z2.e_2, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object d(Object p1, Object p2, Object p3) { return invoke(p1, p2, p3); }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) { return d(In.v(p1), In.v(p2), In.v(p3)); }
}
