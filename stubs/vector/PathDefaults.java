// Stand-in: invented name for VectorKt.DefaultFillType (fillType).
package vector;

public final class PathDefaults {
    public static final int fillType = i0.G_2.a;

    private PathDefaults() {}
}
