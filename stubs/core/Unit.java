// Stand-in: kotlin.Unit under another package (a Z2.z_2).
package core;

public final class Unit extends Z2.z_2 {
    public static final Unit INSTANCE = new Unit();
    public static final Unit instance = INSTANCE;
}
