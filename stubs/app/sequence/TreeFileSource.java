// Stand-in: kotlin.sequences.TransformingSequence under another name (source, transformer).
package app.sequence;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TreeFileSource implements FileSource {
    public final Sequence source;
    public final Function1 transformer;

    public TreeFileSource(Sequence source, Function1 transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() { return SequencesKt.map(source, transformer).iterator(); }
}
