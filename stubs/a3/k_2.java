// Stand-in: obfuscated name for kotlin.collections.ArrayDeque (f = size, c = addLast, k = removeFirst); the real class is final.
package a3;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class k_2 extends java.util.AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();
    public int f;

    @Override
    public Object get(int index) { return items.get(index); }

    @Override
    public Object set(int index, Object element) { return items.set(index, element); }

    @Override
    public int size() { return f; }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        f++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        Object removed = items.remove(index);
        f--;
        modCount++;
        return removed;
    }

    public void c(Object element) { add(f, element); }

    public Object first() {
        if (f == 0) throw new NoSuchElementException("ArrayDeque is empty.");
        return items.get(0);
    }

    /**
     * This takes linear time because ArrayList shifts every item, while the library's ring buffer
     * removes the first item in constant time.
     */
    public Object k() {
        first();
        return remove(0);
    }
}
