// Stand-in: invented name for Arrangement.spacedBy(dp) (same as s.h_2).
package layout;

public final class Spacing extends s.h_2 {
    public Spacing(float space) { super(space); }
}
