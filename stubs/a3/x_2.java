// Stand-in: obfuscated name for kotlin.collections.EmptySet (d = INSTANCE).
package a3;

/**
 * Unlike Kotlin's EmptySet, this has no readResolve, so deserializing gives a new object rather
 * than d.
 */
@SuppressWarnings("rawtypes")
public class x_2 extends java.util.AbstractSet implements java.io.Serializable {
    public static final x_2 d = new x_2();

    @Override
    public java.util.Iterator iterator() { return java.util.Collections.emptyIterator(); }

    @Override
    public int size() { return 0; }
}
