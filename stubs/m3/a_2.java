// Stand-in: obfuscated name for kotlin.jvm.functions.Function0 (invoke named a).
package m3;

public interface a_2 extends functions.Function0 {
    @Override
    Object a();
}
