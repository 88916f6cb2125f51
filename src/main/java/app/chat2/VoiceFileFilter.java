/*
 * Filename filter that accepts names starting with voice- and ending with .m4a; the directory
 * argument is ignored, and a null name fails the check.
 */
package app.chat2;

import app.text.StringReplace;
import java.io.File;
import java.io.FilenameFilter;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        Intrinsics.checkNotNull(str);
        return StringReplace.startsWith(str, "voice-", false) && StringReplace.endsWith(str, ".m4a");
    }
}
