// Stand-in: kotlin.sequences members under another name (generateSequence, mapNotNull, firstOrNull; hands on to them).
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class StringSplitter {
    public static Sequence findTag(Object seed, Function1 next) { return SequencesKt.generateSequence(seed, next); }

    public static Sequence filter(Sequence sequence, Function1 transform) { return SequencesKt.mapNotNull(sequence, transform); }

    public static Object first(Sequence sequence) { return SequencesKt.firstOrNull(sequence); }
}
