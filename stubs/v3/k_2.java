// Stand-in: obfuscated name for kotlin.text.Regex (d = nativePattern, b = matches; wraps the real one, which is final).
package v3;

import java.util.regex.Pattern;

public final class k_2 {
    public final Pattern d;
    private final kotlin.text.Regex regex;

    public k_2(String pattern) { this(Pattern.compile(pattern)); }

    public k_2(Pattern pattern) {
        d = pattern;
        regex = new kotlin.text.Regex(pattern);
    }

    public boolean b(CharSequence input) { return regex.matches(input); }

    public kotlin.text.MatchResult matchEntire(CharSequence input) { return regex.matchEntire(input); }

    @Override
    public String toString() { return regex.toString(); }
}
