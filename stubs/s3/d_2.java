// Stand-in: obfuscated name for kotlin.ranges.IntRange (d = first, e = last).
package s3;

public class d_2 extends b_2 {
    public d_2(int start, int endInclusive, int step) { super(start, endInclusive, step); }

    public d_2(int start, int endInclusive) { this(start, endInclusive, 1); }
}
