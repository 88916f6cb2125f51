/*
 * A two-stage draw callback. Kind 0 runs with the cache scope: it outlines the stored shape at the
 * current size and layout direction and builds the rim path. It returns a kind 1 instance holding
 * that path. Kind 1 draws the content first and then fills the rim path with color on top.
 */
package app.chat.ui;

public final class RimDrawModifier implements m3.c_2 {
    public final int kind;
    public final Object content;
    public final long color;

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                a0.d_2 $this$drawWithCache = (a0.d_2) obj;
                n3.j_2.e($this$drawWithCache, "$this$drawWithCache");
                long size = $this$drawWithCache.d.g();
                P0.k_2 layoutDirection = $this$drawWithCache.d.getLayoutDirection();
                d0.O_2 shape = (d0.O_2) this.content;
                // The dilation is 1 times the scope's c(), and the path is made from the size
                // current when this block runs.
                d0.h_2 inner = ShadowUtils.rimPath(shape.h(size, layoutDirection, $this$drawWithCache), 1 * $this$drawWithCache.c());
                return $this$drawWithCache.a(new RimDrawModifier(1, this.color, inner));
            default:
                u0.F $this$onDrawWithContent = (u0.F) obj;
                n3.j_2.e($this$onDrawWithContent, "$this$onDrawWithContent");
                // The content is drawn first, so the rim always lies above it.
                $this$onDrawWithContent.a();
                f0.d_2.R($this$onDrawWithContent, (d0.h_2) this.content, this.color, null, 60);
                return Z2.z_2.a;
        }
    }

    /**
     * content holds a shape for kind 0 and the prepared path for kind 1.
     */
    public RimDrawModifier(int kind, long color, Object content) {
        this.kind = kind;
        this.content = content;
        this.color = color;
    }
}
