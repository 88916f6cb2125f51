// Stand-in: kotlin.text.Regex under another package (same as v3.k_2).
package strings;

public final class Regex {
    public final v3.k_2 regex;

    public Regex(String pattern) { regex = new v3.k_2(pattern); }
}
