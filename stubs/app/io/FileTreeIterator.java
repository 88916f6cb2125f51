// Stand-in: invented name for the iterator of kotlin.io.FileTreeWalk (hands on to it).
package app.io;

import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class FileTreeIterator implements Iterator {
    private final Iterator iterator;

    public FileTreeIterator(kotlin.sequences.Sequence walk) { iterator = walk.iterator(); }

    @Override
    public boolean hasNext() { return iterator.hasNext(); }

    @Override
    public Object next() { return iterator.next(); }
}
