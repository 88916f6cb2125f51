// Stand-in: obfuscated name for androidx.compose.ui.graphics.LinearGradient(colors, stops, start, end, tileMode).
package d0;

import androidx.compose.ui.graphics.LinearGradient;
import java.util.List;

public final class B_2 extends o_2 {
    private final Object g;

    public B_2(List colors, List stops, long start, long end, int tileMode) {
        g = ui.Real.make(LinearGradient.class, J_2.real(colors), stops, start, end, tileMode, null);
    }

    @Override public Object real() { return g; }
}
