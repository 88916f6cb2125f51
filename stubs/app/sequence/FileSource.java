// Stand-in: kotlin.sequences.Sequence under another name.
package app.sequence;

public interface FileSource extends kotlin.sequences.Sequence<Object> {
}
