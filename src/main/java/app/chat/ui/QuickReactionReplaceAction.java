/*
 * Replaces one slot of the stored quick-reaction list with a picked emoji, then clears the pending
 * state. The emoji is accepted only when index lies within EmojiSupport.supportedEmojis,
 * emojiIndex finds it and isPlainEmoji allows it. The updated list is written as JSON under
 * quickReactions, and the store's version counter is raised by one.
 */
package app.chat.ui;

import java.util.ArrayList;

import org.json.JSONArray;

public final class QuickReactionReplaceAction implements m3.c_2 {
    public final ReactionStore store;
    public final int index;
    public final EmojiIndex reaction;
    public final K.b0_2 pendingState;

    public QuickReactionReplaceAction(ReactionStore reactionStore, int i, EmojiIndex emojiIndex, K.b0_2 mutableState) {
        this.store = reactionStore;
        this.index = i;
        this.reaction = emojiIndex;
        this.pendingState = mutableState;
    }

    @Override
    public final Object g(Object obj) {
        String emoji = (String) obj;
        n3.j_2.e(emoji, "it");
        ReactionStore reactionStore = this.store;
        EmojiIndex emojiIndex = this.reaction;
        int index = this.index;
        // The index is checked against supportedEmojis, not against the list from
        // pickQuickReactions, so that list must have more than index entries for set() to succeed.
        if (index >= 0 && index < EmojiSupport.supportedEmojis.size() && emojiIndex.find(emoji) != null && EmojiSupport.isPlainEmoji(emoji)) {
            ArrayList mutableList = a3.n_2.A0(reactionStore.pickQuickReactions(emojiIndex));
            int indexOf = mutableList.indexOf(emoji);
            // Swap so the chosen emoji is not listed twice
            if (indexOf >= 0) {
                // Example: list [A, B, C, D], index 1, emoji D. Position 3 becomes B, then
                // position 1 becomes D, giving [A, D, C, B]. If the emoji already sits at index,
                // both writes leave the list unchanged.
                mutableList.set(indexOf, mutableList.get(index));
            }
            mutableList.set(index, emoji);
            String json = new JSONArray(mutableList).toString();
            reactionStore.prefs.edit().putString("quickReactions", json).apply();
            kotlinx.coroutines.flow.MutableStateFlow value = reactionStore.version;
            int intValue = ((Number) value.getValue()).intValue();
            value.setValue(intValue + 1);
        }
        // Runs whether or not the emoji was accepted.
        this.pendingState.setValue(null);
        return Z2.z_2.a;
    }
}
