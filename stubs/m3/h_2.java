// Stand-in: obfuscated name for kotlin.jvm.functions.Function5 (its implementers here give no invoke).
package m3;

public interface h_2 extends Z2.e_2, kotlin.Function<Object> {
}
