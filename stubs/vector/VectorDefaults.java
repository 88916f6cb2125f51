// Stand-in: invented name for VectorKt.DefaultFillType.
package vector;

public final class VectorDefaults {
    public static final int FILL_TYPE = i0.G_2.a;
    public static final int defaultFillType = FILL_TYPE;
    public static final int DEFAULT_FILL_TYPE = FILL_TYPE;

    private VectorDefaults() {}
}
