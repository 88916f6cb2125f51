// Stand-in: obfuscated name for kotlin sequences R8 merged here: mode 0 kotlin.io.FileTreeWalk(file, direction), mode 1 FlatteningSequence(sequence, toIterator), two arguments generateSequence(seed, next).
package k3;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 implements app.sequence.FileSource {
    private final Sequence sequence;

    public j_2(Object source, int mode, Object argument) {
        // No mode other than 0 is checked for: every other value takes the flattening path, with
        // argument mapping each item to an iterator.
        if (mode == 0) {
            sequence = FilesKt.walk((File) source, FileWalkDirection.valueOf(((k_2) argument).name()));
        } else {
            Function1 toIterator = (Function1) argument;
            sequence = SequencesKt.flatten(SequencesKt.map((Sequence) source, item -> SequencesKt.asSequence((Iterator) toIterator.invoke(item))));
        }
    }

    public j_2(Object seed, Object next) { sequence = () -> SequencesKt.generateSequence((Object) ((Function0) seed).invoke(), (Function1) next).iterator(); }

    @Override
    public Iterator iterator() { return sequence.iterator(); }
}
