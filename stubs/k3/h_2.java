// Stand-in: obfuscated name for kotlin.io.FileTreeWalk's iterator (hands on to the walk's own).
package k3;

import java.util.Iterator;

public final class h_2 extends a3.b_2 {
    private final Iterator<?> iterator;

    public h_2(j_2 walk) { iterator = walk.iterator(); }

    @Override
    public boolean hasNext() { return iterator.hasNext(); }

    @Override
    public Object next() { return iterator.next(); }
}
