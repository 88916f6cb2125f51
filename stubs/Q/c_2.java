// Stand-in: obfuscated name for the iterator of kotlin.sequences.GeneratorSequence (hands on to the sequence's own iterator).
package Q;

import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class c_2 implements Iterator {
    private final Iterator it;

    public c_2(kotlin.sequences.Sequence sequence) { it = sequence.iterator(); }

    @Override public boolean hasNext() { return it.hasNext(); }

    @Override public Object next() { return it.next(); }
}
