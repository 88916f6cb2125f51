// Stand-in: kotlin.jvm.functions.Function1 under another name (as m3.Function1).
package functions;

public interface BoolCallback extends m3.Function1 {
}
