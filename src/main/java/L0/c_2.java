/*
 * Picks the transcript entry at the given index and draws it with the ChatUi composable for its
 * runtime type: a ChatMessage as a text bubble, a FileEntry as a message bubble, a NoteEntry as a
 * status banner.
 */
package L0;

import app.chat.ChatMessage;
import app.chat.FileEntry;
import app.chat.NoteEntry;
import app.chat.ui.ChatUi;
import java.util.List;

/** A row of the P2P transcript list: the entry at the index, drawn by its kind. */
public final class c_2 implements m3.g_2 {
    public final List list;

    public c_2(List list, int kind) {
        this.list = list;
    }

    @Override
    public final Object c(Object scope, Object index, Object composerObject, Object changed) {
        // The index arrives boxed; List.get throws for an index outside 0 to size minus 1, and an
        // entry of any other type draws nothing.
        Object entry = this.list.get(((Number) index).intValue());
        K.p_2 composer = (K.p_2) composerObject;
        if (entry instanceof ChatMessage) {
            ChatUi.TextBubble((ChatMessage) entry, composer, 0);
        } else if (entry instanceof FileEntry) {
            ChatUi.MessageBubble((FileEntry) entry, composer, 0);
        } else if (entry instanceof NoteEntry) {
            ChatUi.StatusBanner((NoteEntry) entry, composer, 0);
        }
        return Z2.z_2.a;
    }
}
