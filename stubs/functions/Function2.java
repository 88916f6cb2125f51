// Stand-in: kotlin.jvm.functions.Function2 under another name (as m3.Function2); one with functions.BinaryFunction, the name its callers cast to.
package functions;

public interface Function2 extends BinaryFunction {
}
