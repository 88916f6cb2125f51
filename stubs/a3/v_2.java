// Stand-in: obfuscated name for kotlin.collections.EmptyList (d = INSTANCE).
package a3;

@SuppressWarnings("rawtypes")
public class v_2 extends java.util.AbstractList implements java.util.RandomAccess, java.io.Serializable {
    /**
     * Lacks readResolve, so deserializing gives a new instance, not d.
     */
    public static final v_2 d = new v_2();

    @Override
    public Object get(int index) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + "."); }

    @Override
    public int size() { return 0; }
}
