// Stand-in: obfuscated name for firebase-components CycleDetector.Dep (an interface type and whether it is a set).
package C2;

public final class j_2 {
    public final Object a;
    public final boolean b;

    public j_2(Object anInterface, boolean set) {
        a = anInterface;
        b = set;
    }

    @Override public boolean equals(Object o) { return o instanceof j_2 && ((j_2) o).a.equals(a) && ((j_2) o).b == b; }

    @Override public int hashCode() { return (a.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(b).hashCode(); }
}
