// Stand-in: obfuscated name for R8 API outlines around android.os.VibrationAttributes (i new Builder, j setUsage(ringtone), q class check).
package E0;

import android.os.VibrationAttributes;

public final class h_2 {
    private h_2() {}

    public static void q() {}

    public static VibrationAttributes.Builder i() { return new VibrationAttributes.Builder(); }

    public static VibrationAttributes.Builder j(VibrationAttributes.Builder b) { return b.setUsage(VibrationAttributes.USAGE_RINGTONE); }
}
