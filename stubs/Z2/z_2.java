// Stand-in: obfuscated name for kotlin.Unit (its own singleton: kotlin.Unit is final).
package Z2;

public class z_2 {
    public static final z_2 a = new Unit();

    protected z_2() {
    }

    @Override
    public String toString() { return "kotlin.Unit"; }
}
