// Stand-in: obfuscated name for kotlin.jvm.functions.Function2 (invoke named e).
package m3;

public interface e_2 extends functions.Function2, functions.BinaryFunction {
    @Override
    Object e(Object p1, Object p2);
}
