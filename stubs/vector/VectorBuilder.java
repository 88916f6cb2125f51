// Stand-in: invented name for androidx.compose.ui.graphics.vector.ImageVector.Builder (same as i0.e_2; addPath as materialPath does it).
package vector;

import java.util.List;

public final class VectorBuilder extends i0.e_2 {
    public VectorBuilder(String name, float w, float h, float vw, float vh, long tint, int blend, boolean autoMirror, int mask) { super(name, w, h, vw, vh, tint, blend, autoMirror, mask); }

    public static void addPath(VectorBuilder builder, List nodes, Object fill, Object stroke, float strokeWidth, int cap, int join, float miter) { a(builder, nodes, fill, stroke, strokeWidth, cap, join, miter); }

    public VectorIcon build() { return new VectorIcon(b().v); }
}
