// Stand-in: invented name for CanvasDrawScope's DrawContext over its DrawParams (a twin: params holds canvas, density, layout direction and size).
package drawing;

public final class DrawContext {
    public final Params params = new Params();

    public static final class Params {
        public graphics.DrawTarget target;
        public unit.DensityValue density;
        public unit.LayoutDirectionValue layoutDirection;
        public long size;
    }
}
