// Stand-in: obfuscated name for kotlin.Triple (first d, second e, third f; kotlin.Triple is final).
package Z2;

public final class p_2 implements java.io.Serializable {
    public final Object d;
    public final Object e;
    public final Object f;

    public p_2(Object first, Object second, Object third) {
        d = first;
        e = second;
        f = third;
    }

    public kotlin.Triple<Object, Object, Object> toTriple() { return new kotlin.Triple<>(d, e, f); }

    @Override
    public boolean equals(Object other) { return other instanceof p_2 && toTriple().equals(((p_2) other).toTriple()); }

    @Override
    public int hashCode() { return toTriple().hashCode(); }

    @Override
    public String toString() { return toTriple().toString(); }
}
