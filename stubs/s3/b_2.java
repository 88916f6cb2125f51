// Stand-in: obfuscated name for kotlin.ranges.IntProgression (d = first, e = last).
package s3;

public class b_2 extends kotlin.ranges.IntProgression {
    public final int d;
    public final int e;

    public b_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        d = getFirst();
        e = getLast();
    }
}
