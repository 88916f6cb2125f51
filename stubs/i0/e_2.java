// Stand-in: obfuscated name for androidx.compose.ui.graphics.vector.ImageVector.Builder (a = addPath as materialPath does it, b = build).
package i0;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.ArrayList;
import java.util.List;
import ui.Real;

public class e_2 {
    private final ImageVector.Builder b;

    public e_2(String name, float w, float h, float vw, float vh, long tint, int blend, boolean autoMirror, int mask) {
        b = (ImageVector.Builder) Real.make(ImageVector.Builder.class, name, w, h, vw, vh, tint, blend, autoMirror, mask, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(e_2 builder, List nodes, Object fill, Object stroke, float strokeWidth, int cap, int join, float miter) {
        List real = new ArrayList(nodes.size());
        for (Object n : nodes) real.add(Real.of(n));
        // Name, alphas, trim and fill type are fixed here, whereas Builder.addPath takes each as
        // an argument.
        Real.on(builder.b, "addPath-oIyEayM", real, G_2.a, "", Real.of(fill), 1f, Real.of(stroke), 1f, strokeWidth, cap, join, miter, 0f, 1f, 0f);
    }

    public i0.ImageVector b() { return new i0.ImageVector(b.build()); }
}
