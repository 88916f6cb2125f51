// Stand-in: obfuscated name for kotlin.text.MatcherMatchResult (a = the matcher, a() = range, next() = the following match).
package v3;

import java.util.regex.Matcher;

public final class h_2 {
    public final Matcher a;
    private final CharSequence input;

    public h_2(Matcher matcher, CharSequence input) {
        a = matcher;
        this.input = input;
    }

    public s3.d_2 a() { return new s3.d_2(a.start(), a.end() - 1); }

    public h_2 next() {
        int next = a.end() + (a.end() == a.start() ? 1 : 0);
        if (next > input.length()) return null;
        Matcher matcher = a.pattern().matcher(input);
        return matcher.find(next) ? new h_2(matcher, input) : null;
    }
}
