// Stand-in: kotlin.text.StringsKt members under another name (hands on to it).
package strings;

import kotlin.text.StringsKt;

public final class CharSequences {
    public static String substringAfterLast(String s, char delimiter, String missing) { return StringsKt.substringAfterLast(s, delimiter, missing); }

    public static boolean contains(CharSequence s, char c) { return StringsKt.contains(s, c, false); }
}
