/*
 * Caps captions at 4000 UTF-16 chars without splitting a surrogate pair, and picks a fallback when
 * a processed caption comes out empty.
 */
package app.chat2;

import java.util.Set;
import n3.Intrinsics;

public abstract class CaptionUtil {
    public static final Set imageLabels = app.support.F.I(new String[]{"\ud83d\uddbc [Изображение]", "\ud83d\uddbc [Image]"});

    public static final String captionOrDefault(final String caption, final String fallback) {
        Intrinsics.checkNotNullParameter(caption, "caption");
        // The cap sits between the O and Q calls, so Q never sees more than 4000 chars.
        final String truncated = v3.m_2.Q(truncateCaption(v3.m_2.O(caption).toString())).toString();
        if (truncated.length() != 0) {
            return truncated;
        }
        // fallback is not checked and may be null.
        return fallback;
    }

    public static final String truncateCaption(final String caption) {
        int n = 4000;
        Intrinsics.checkNotNullParameter(caption, "caption");
        // Strings of 4000 chars or fewer, including empty, come back unchanged. For example, 5000
        // chars with a high surrogate at index 3999 yields the first 3999 chars, and any other
        // 5000-char string yields the first 4000.
        if (caption.length() <= n) {
            return caption;
        }
        // Avoid cutting a surrogate pair in half.
        final char charAt = caption.charAt(n - 1);
        if (Character.isHighSurrogate(charAt)) {
            n = n - 1;
        }
        final String substring = caption.substring(0, n);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }
}
