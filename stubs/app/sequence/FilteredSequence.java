// Stand-in: kotlin.sequences.FilteringSequence under another name (sequence, sendWhen, predicate).
package app.sequence;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FilteredSequence implements FileSource {
    private final Sequence filtered;

    public FilteredSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
        filtered = sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public Iterator iterator() { return filtered.iterator(); }
}
