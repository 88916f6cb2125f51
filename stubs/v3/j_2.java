// Stand-in: obfuscated name for the MatchResult::next reference Regex.findAll passes to generateSequence.
package v3;

public final class j_2 implements m3.c_2 {
    public static final j_2 l = new j_2();

    @Override
    public Object g(Object match) { return ((h_2) match).next(); }
}
