// Stand-in: obfuscated name for kotlin.collections.builders.SetBuilder (d = its backing MapBuilder, e = Empty; the real class is final).
package b3;

public final class h_2 extends java.util.AbstractSet<Object> {
    public static final h_2 e = new h_2();
    public final f_2 d = new f_2();

    @Override
    public boolean add(Object element) { return d.put(element, Boolean.TRUE) == null; }

    @Override
    public java.util.Iterator<Object> iterator() { return d.keySet().iterator(); }

    @Override
    public int size() { return d.size(); }
}
