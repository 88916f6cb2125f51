// Stand-in: kotlin.jvm.functions.Function3 under another name (raw, as an implementer extends a raw function reference).
package functions;

@SuppressWarnings("rawtypes")
public interface ComposeFunction3 extends Z2.e_2, kotlin.jvm.functions.Function3 {
}
