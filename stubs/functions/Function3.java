// Stand-in: kotlin.jvm.functions.Function3 under another name (as m3.Function3).
package functions;

public interface Function3 extends m3.Function3 {
}
