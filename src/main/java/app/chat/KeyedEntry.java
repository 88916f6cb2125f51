package app.chat;

/**
 * An entry in the chat transcript, identified by its key.
 */
public interface KeyedEntry {
    /**
     * ChatMessage, FileEntry and NoteEntry return their key field here.
     */
    String getKey();
}
