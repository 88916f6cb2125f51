// Stand-in: obfuscated name for BoxWithConstraintsScopeImpl (a density, b constraints).
package s;

public final class t_2 extends layout.BoxWithConstraintsScope {
    public final P0.b_2 a;
    public final long b;

    public t_2(Object scope) {
        super(scope);
        a = density;
        b = constraints;
    }
}
