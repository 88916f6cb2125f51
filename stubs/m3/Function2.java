// Stand-in: kotlin.jvm.functions.Function2 under another package (invoke also named e; the supertype of m3.e_2).
package m3;

public interface Function2 extends Z2.e_2, kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object e(Object p1, Object p2) { return invoke(p1, p2); }

    @Override
    default Object invoke(Object p1, Object p2) { return e(In.v(p1), In.v(p2)); }
}
