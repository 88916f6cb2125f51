// Stand-in: invented name for the iterator of kotlin.collections.AbstractList (hands on to the list's own iterator).
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class EntryIterator implements Iterator<Object> {
    private final Iterator<?> it;

    public EntryIterator(List<?> list, int kind) { it = list.iterator(); }

    @Override public boolean hasNext() { return it.hasNext(); }

    @Override public Object next() { return it.next(); }
}
