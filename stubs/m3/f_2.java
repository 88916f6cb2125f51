// Stand-in: obfuscated name for kotlin.jvm.functions.Function3 (invoke named d).
package m3;

public interface f_2 extends functions.Function3 {
    @Override
    Object d(Object p1, Object p2, Object p3);
}
