// Stand-in: invented name for the default fill colour of vector paths (Black).
package graphics;

public final class ColorPalette {
    public static final long DEFAULT_FILL = d0.s_2.b;

    private ColorPalette() {}
}
