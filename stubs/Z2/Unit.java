// Stand-in: kotlin.Unit under another package (the same singleton as Z2.z_2.a).
package Z2;

public final class Unit extends z_2 {
    public static final Unit INSTANCE = (Unit) z_2.a;
    public static final Unit a = INSTANCE;
}
