package app.chat.ui;

import java.util.function.IntPredicate;

// Matches code points that are in the restricted set or are skin-tone modifiers (U+1F3FB..U+1F3FF)

public final class EmojiCodePointFilter implements IntPredicate {

    @Override
    public final boolean test(int codePoint) {
        Integer boxed = Integer.valueOf(codePoint);
        if (!EmojiSupport.restrictedCodePoints.contains(boxed)) {
            // The upper bound is exclusive, so 0x1F400 itself is not matched.
            if (!(0x1F3FB <= codePoint) || !(codePoint < 0x1F400)) {
                return false;
            }
        }
        return true;
    }
}
