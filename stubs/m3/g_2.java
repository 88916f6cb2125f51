// Stand-in: obfuscated name for kotlin.jvm.functions.Function4 (invoke named c).
package m3;

public interface g_2 extends Z2.e_2, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object c(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) { return c(In.v(p1), In.v(p2), In.v(p3), In.v(p4)); }
}
