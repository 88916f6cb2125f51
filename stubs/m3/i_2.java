// Stand-in: obfuscated name for kotlin.jvm.functions.Function6 (its implementers here give no invoke).
package m3;

public interface i_2 extends Z2.e_2, kotlin.Function<Object> {
}
