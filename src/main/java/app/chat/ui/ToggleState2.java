/*
 * Reaction picker action: records the emoji as recently used, asks onToggle to add or remove the
 * current user's reaction, and then runs onDone.
 */
package app.chat.ui;

import java.util.List;
import java.util.Map;

public final class ToggleState2 implements m3.a_2 {
    public final ReactionStore reactionStore;

    public final String emoji;

    public final EmojiIndex emojiIndex;

    public final m3.e_2 onToggle;

    public final Map reactionsByEmoji;

    public final String userId;

    public final m3.a_2 onDone;

    public ToggleState2(ReactionStore reactionStore, String emoji, EmojiIndex emojiIndex, m3.e_2 onToggle, Map reactionsByEmoji, String userId, m3.a_2 onDone) {
        this.reactionStore = reactionStore;
        this.emoji = emoji;
        this.emojiIndex = emojiIndex;
        this.onToggle = onToggle;
        this.reactionsByEmoji = reactionsByEmoji;
        this.userId = userId;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        ReactionStore reactionStore = this.reactionStore;
        String emoji = this.emoji;
        reactionStore.addRecent(emoji, this.emojiIndex);
        List list = (List) this.reactionsByEmoji.get(emoji);
        if (list == null) {
            // An emoji missing from the map falls back to a3.v_2.d instead of null.
            list = a3.v_2.d;
        }
        // The flag is true when the user is not yet in the list, so a first tap passes true and a
        // repeat tap passes false.
        this.onToggle.e(emoji, Boolean.valueOf(!list.contains(this.userId)));
        this.onDone.a();
        return Z2.z_2.a;
    }
}
