package app.chat.ui;

import java.util.ArrayList;

/** One category of the emoji catalog: its title and entries (EmojiEntry), in catalog order. */
public final class EmojiGroup {
    public final String title;
    public final ArrayList entries;
    /** The picker's name for {@link #entries}. */
    public final ArrayList emojis;

    public EmojiGroup(String title, ArrayList entries) {
        this.title = title;
        this.entries = entries;
        this.emojis = entries;
    }
}
