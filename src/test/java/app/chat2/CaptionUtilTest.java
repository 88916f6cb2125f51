/*
 * Plain JUnit checks of CaptionUtil's two static helpers.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Captions are cut to 4000 chars without splitting a surrogate pair; a blank one gets the fallback. */
public class CaptionUtilTest {
    private static String chars(int n) {
        // Zero-filled chars become 'a', so chars(3) is "aaa".
        return new String(new char[n]).replace('\0', 'a');
    }

    @Test
    public void cutsAt4000Chars() {
        assertEquals(4000, CaptionUtil.truncateCaption(chars(4001)).length());
        assertEquals(4000, CaptionUtil.truncateCaption(chars(4000)).length());
    }

    @Test
    public void keepsSurrogatePairWhole() {
        // 3999 + 2 = 4001 chars; a cut at 4000 would leave a lone high surrogate, so the whole
        // pair is dropped.
        assertEquals(chars(3999), CaptionUtil.truncateCaption(chars(3999) + "\ud83d\ude00"));
    }

    @Test
    public void blankCaptionGetsFallback() {
        assertEquals("Photo", CaptionUtil.captionOrDefault(" \n ", "Photo"));
        // A caption that is not blank comes back trimmed.
        assertEquals("hi", CaptionUtil.captionOrDefault("  hi \n", "Photo"));
    }
}
