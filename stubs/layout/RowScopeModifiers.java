// Stand-in: invented name for RowScope.weight(1f) on an empty modifier.
package layout;

public final class RowScopeModifiers {
    private RowScopeModifiers() {}

    public static W.q weighted() { return s.l0_2.a(); }
}
