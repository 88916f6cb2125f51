// Stand-in: kotlin.math.MathKt.roundToInt under another name (hands on to it).
package mathutil;

public final class ConstraintsBuilder {
    public static int roundToInt(double value) { return kotlin.math.MathKt.roundToInt(value); }
}
