// Stand-in: obfuscated name for androidx.compose.ui.node.TreeSet (java.util.TreeSet on the JVM).
package u0;

public final class p0_2 extends java.util.TreeSet<Object> {
    public p0_2(java.util.Comparator<Object> comparator) { super(comparator); }
}
