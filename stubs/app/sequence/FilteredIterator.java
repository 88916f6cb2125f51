// Stand-in: kotlin.sequences.FilteringSequence's iterator under another name (hands on to it).
package app.sequence;

import java.util.Iterator;

public final class FilteredIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public FilteredIterator(FilteredSequence sequence) { iterator = sequence.iterator(); }

    @Override
    public boolean hasNext() { return iterator.hasNext(); }

    @Override
    public Object next() { return iterator.next(); }
}
