// Stand-in: obfuscated name for kotlin.Result.Failure, as made by Z2.a_2.b (createFailure).
package Z2;

public class l_2 implements java.io.Serializable {
    public final Throwable d;

    public l_2(Throwable exception) { d = exception; }

    @Override
    public boolean equals(Object other) { return other instanceof l_2 && d.equals(((l_2) other).d); }

    @Override
    public int hashCode() { return d.hashCode(); }

    @Override
    public String toString() { return "Failure(" + d + ")"; }
}
