// Stand-in: obfuscated name for androidx.compose.material3.OutlinedTextFieldDefaults (a = INSTANCE, c = colors as R8 cut it down).
package H;

import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import java.util.Arrays;
import material.Fn;

public final class w1_2 {
    public static final w1_2 a = new w1_2();

    private w1_2() {}

    /** colors(focusedContainer, unfocusedContainer, cursor, focusedBorder, unfocusedBorder, focusedLabel, unfocusedLabel); 0 = default. */
    public static N2_2 c(long focusedContainer, long unfocusedContainer, long cursor, long focusedBorder, long unfocusedBorder,
            long focusedLabel, long unfocusedLabel, Composer c, int def) {
        Object[] args = new Object[51];
        Arrays.fill(args, 0, 43, 16L);
        args[10] = null;
        int[] at = {4, 5, 8, 11, 12, 23, 24};
        long[] v = {focusedContainer, unfocusedContainer, cursor, focusedBorder, unfocusedBorder, focusedLabel, unfocusedLabel};
        for (int i = 0; i < at.length; i++) if (v[i] != 0L) args[at[i]] = v[i];
        args[43] = c;
        Arrays.fill(args, 44, 51, 0);
        // The def argument is ignored. Each of the seven given colours goes to a fixed slot, and a
        // zero colour leaves the unspecified value 16 in its slot.
        return new N2_2((TextFieldColors) Fn.call(OutlinedTextFieldDefaults.class, "colors-0hiis_0", args));
    }
}
