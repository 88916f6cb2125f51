// Stand-in: kotlin.text.StringsKt.substringAfter under another name (hands on to it).
package strings;

public final class StringOps {
    public static String substringAfter(String s, char delimiter, String missing) { return kotlin.text.StringsKt.substringAfter(s, delimiter, missing); }
}
