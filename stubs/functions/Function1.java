// Stand-in: kotlin.jvm.functions.Function1 under another name (as m3.Function1).
package functions;

public interface Function1 extends m3.Function1 {
}
