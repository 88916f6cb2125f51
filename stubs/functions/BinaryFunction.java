// Stand-in: kotlin.jvm.functions.Function2 under another name (as m3.Function2).
package functions;

public interface BinaryFunction extends m3.Function2 {
}
