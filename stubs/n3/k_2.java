// Stand-in: obfuscated name for kotlin.jvm.internal.Lambda (not the real class, so subclasses may implement m3 types of any arity).
package n3;

public abstract class k_2 implements Z2.e_2, java.io.Serializable {
    private final int arity;

    public k_2(int arity) { this.arity = arity; }

    public int getArity() { return arity; }
}
