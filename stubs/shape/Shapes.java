// Stand-in: invented name for CircleShape.
package shape;

public final class Shapes {
    public static final y.d_2 circle = y.e_2.a;

    private Shapes() {}
}
