// Stand-in: kotlin.jvm.functions.Function4 under another package (raw, as its implementers extend the raw kotlin Lambda).
package functions;

@SuppressWarnings("rawtypes")
public interface Function4 extends Z2.e_2, kotlin.jvm.functions.Function4 {
}
