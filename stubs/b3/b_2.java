// Stand-in: obfuscated name for kotlin.collections.builders.ListBuilder (wraps one from createListBuilder; the real class is final).
package b3;

import java.util.List;

public final class b_2 extends java.util.AbstractList<Object> {
    public final List<Object> list = kotlin.collections.CollectionsKt.createListBuilder();

    @Override
    public Object get(int index) { return list.get(index); }

    @Override
    public int size() { return list.size(); }

    @Override
    public Object set(int index, Object element) { return list.set(index, element); }

    @Override
    public void add(int index, Object element) { list.add(index, element); }

    @Override
    public Object remove(int index) { return list.remove(index); }
}
