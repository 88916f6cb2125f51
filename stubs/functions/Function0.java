// Stand-in: kotlin.jvm.functions.Function0 under another name (as m3.Function0).
package functions;

public interface Function0 extends m3.Function0 {
}
