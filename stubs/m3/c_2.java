// Stand-in: obfuscated name for kotlin.jvm.functions.Function1 (invoke named g).
package m3;

public interface c_2 extends functions.Function1, functions.BoolCallback {
    @Override
    Object g(Object p1);
}
