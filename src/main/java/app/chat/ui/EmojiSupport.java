/*
 * Keeps a fixed emoji list and a set of restricted code points that isPlainEmoji checks against:
 * the static block fills restrictedCodePoints once when the class loads, and the check feeds each
 * code point of the glyph to EmojiCodePointFilter, which also matches 0x1F3FB to 0x1F3FF.
 */
package app.chat.ui;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Emoji list and a check that rejects glyphs with restricted code points

public abstract class EmojiSupport {

    /**
     * A fixed, ordered list of emoji strings built through a3.o_2.T; nothing in this class reads
     * it.
     */
    public static final List supportedEmojis = a3.o_2.T(new String[]{
            "\uD83D\uDC4D",
            "\uD83D\uDC4E",
            "\uD83D\uDC4C",
            "\u2764\uFE0F",
            "\uD83D\uDE4F",
            "\uD83D\uDD25",
            "\uD83E\uDD1D",
            "\uD83D\uDC4B",
            "\uD83C\uDD97",
            "\u2705",
            "\uD83D\uDC4F",
            "\uD83D\uDCAA",
            "\uD83D\uDE02",
            "\uD83D\uDE0D",
            "\uD83D\uDE22",
            "\uD83E\uDD14",
            "\uD83D\uDE0A",
            "\uD83D\uDE07",
            "\uD83E\uDD70",
            "\uD83D\uDE18",
            "\uD83D\uDE0E",
            "\uD83C\uDF89",
            "\uD83D\uDCAF",
            "\uD83D\uDE4C",
            "\uD83E\uDD17",
            "\uD83E\uDD37",
            "\uD83D\uDC40",
            "\u2615",
            "\u270C\uFE0F",
            "\uD83E\uDD1E",
            "\uD83E\uDEE1",
            "\uD83D\uDE4B"
    });

    public static final Set restrictedCodePoints;

    // True unless the glyph (without variation selectors) is the rainbow flag or contains a
    // restricted code point or a skin-tone modifier
    public static boolean isPlainEmoji(String glyph) {
        n3.j_2.e(glyph, "glyph");
        String stripped = v3.t_2.l(glyph, "\uFE0F", "");
        // Both tests work on stripped, not on glyph; noneMatch stops at the first matching code
        // point, so a glyph that holds 0x1F3FC anywhere returns false even when all its other code
        // points are allowed.
        return !stripped.equals("\uD83C\uDFF3\u200D\uD83C\uDF08")
                && stripped.codePoints().noneMatch(new EmojiCodePointFilter());
    }

    static {
        String restrictedString =
                "\uD83C\uDF83\uD83D\uDD95\uD83E\uDD2C\uD83D\uDCA9\uD83D\uDE08\uD83D\uDC7F\uD83D\uDC79\uD83D\uDC7A\uD83D\uDC80\u2620\uD83D\uDC7B"
                        + "\uD83E\uDDD9\uD83E\uDDDB\uD83E\uDDDF\uD83E\uDDDE\uD83E\uDDDA\uD83E\uDDDD\uD83E\uDDDC\uD83E\uDDCC\uD83D\uDD2E\uD83E\uDE84\uD83E\uDDFF"
                        + "\uD83E\uDEAC\uD83E\uDDF9\uD83E\uDD60\uD83D\uDD2F\u26B0\u26B1\uD83E\uDEA6\u26A7\u26CE"
                        + "\u2648\u2649\u264A\u264B\u264C\u264D\u264E\u264F\u2650\u2651\u2652\u2653";

        // codePoints joins each surrogate pair into one int, so the set holds whole code points,
        // the same unit that isPlainEmoji hands to the filter.
        int[] cps = restrictedString.codePoints().toArray();

        Set set;
        int cpLen = cps.length;
        // An empty array gives a3.x_2.d and a single code point goes through app.support.F.H;
        // longer input, as here, fills a LinkedHashSet, which drops repeats and keeps the order of
        // the string.
        if (cpLen == 0) {
            set = a3.x_2.d;
        } else if (cpLen != 1) {
            Set lhm = new LinkedHashSet<>(app.support.B_2.g0(cps.length));
            int idx = 0;
            int len = cps.length;
            while (idx < len) {
                lhm.add(Integer.valueOf(cps[idx]));
                idx++;
            }
            set = lhm;
        } else {
            set = app.support.F.H(Integer.valueOf(cps[0]));
        }

        restrictedCodePoints = set;
    }
}
