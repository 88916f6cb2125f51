// Stand-in: the { it.iterator() } function kotlin.sequences.flatten passes to FlatteningSequence.
package app.sequence;

public final class SourceUtils {
    public static final kotlin.jvm.functions.Function1<Object, Object> TO_ITERATOR = sequence -> ((kotlin.sequences.Sequence<?>) sequence).iterator();
}
