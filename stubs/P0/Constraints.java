// Stand-in: invented name for androidx.compose.ui.unit.Constraints (same as P0.a_2).
package P0;

public final class Constraints extends a_2 {
    public Constraints(long constraints) { super(constraints); }
}
