// Stand-in: kotlin.Unit under another name (a Z2.z_2).
package core;

public final class UnitValue extends Z2.z_2 {
    public static final UnitValue INSTANCE = new UnitValue();
}
