// Stand-in: kotlin.Unit under another package (a Z2.z_2).
package lang;

public final class Unit extends Z2.z_2 {
    public static final Unit INSTANCE = new Unit();
}
