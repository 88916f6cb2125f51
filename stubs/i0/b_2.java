// Stand-in: obfuscated name for androidx.compose.ui.graphics.vector.PathParserKt (d = toPath(nodes, target)).
package i0;

import java.util.ArrayList;
import java.util.List;
import ui.Real;

public final class b_2 {
    private b_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static d0.h_2 d(List nodes, d0.h_2 target) {
        List real = new ArrayList(nodes.size());
        for (Object n : nodes) real.add(Real.of(n));
        androidx.compose.ui.graphics.vector.PathParserKt.toPath(real, (androidx.compose.ui.graphics.Path) target.real());
        return target;
    }
}
