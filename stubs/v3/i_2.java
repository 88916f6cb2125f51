// Stand-in: obfuscated name for Regex.find(input, startIndex) as a () -> MatchResult? (the seed of Regex.findAll).
package v3;

import java.util.regex.Matcher;

public final class i_2 implements m3.a_2 {
    private final k_2 regex;
    private final CharSequence input;
    private final int start;

    public i_2(k_2 regex, CharSequence input, int start) {
        this.regex = regex;
        this.input = input;
        this.start = start;
    }

    @Override
    public Object a() {
        Matcher matcher = regex.d.matcher(input);
        return matcher.find(start) ? new h_2(matcher, input) : null;
    }
}
