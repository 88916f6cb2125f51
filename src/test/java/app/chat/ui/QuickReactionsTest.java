/*
 * Tests ReactionStore against a one-group EmojiIndex built from the supported emoji list. One test
 * applies QuickReactionReplaceAction to slot 0, and the other feeds picks into the recents and
 * reads them back in order. The quick set is read through a second ReactionStore, which shows the
 * change is visible beyond the instance that made it.
 */
package app.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Editing the quick-reaction set from the emoji picker, and the recents it keeps. */
@RunWith(RobolectricTestRunner.class)
public class QuickReactionsTest {
    private static final List<String> DEFAULTS = EmojiSupport.supportedEmojis;

    /**
     * The index holds every default, so a glyph outside it, like "x", is one the recents test
     * expects to be dropped.
     */
    private static EmojiIndex index() {
        ArrayList<EmojiEntry> entries = new ArrayList<>();
        for (String glyph : DEFAULTS) entries.add(new EmojiEntry(glyph, " " + glyph, glyph + ".png"));
        ArrayList<EmojiGroup> groups = new ArrayList<>();
        groups.add(new EmojiGroup("all", entries));
        return new EmojiIndex(groups);
    }

    @Test
    public void pickedEmojiTakesTheSlotAndSwapsWithItsOldPlace() {
        ReactionStore store = new ReactionStore(RuntimeEnvironment.getApplication());
        K.i0_2 pending = K.i0_2.of(SnapshotStateKt.mutableStateOf("open", SnapshotStateKt.structuralEqualityPolicy()));
        String third = DEFAULTS.get(2);
        // Slot 0 gets the third default, and the assertions expect the first default to move to
        // index 2 (the picked emoji's old slot), the list length to stay the same and the pending
        // state to end as null.
        new QuickReactionReplaceAction(store, 0, index(), pending).g(third);
        List<?> quick = new ReactionStore(RuntimeEnvironment.getApplication()).pickQuickReactions(index());
        assertEquals(third, quick.get(0));
        assertEquals(DEFAULTS.get(0), quick.get(2));
        assertEquals(DEFAULTS.size(), quick.size());
        assertNull(pending.getValue());
    }

    @Test
    public void recentsPutTheLastPickFirstOnceAndIgnoreUnknownGlyphs() {
        ReactionStore store = new ReactionStore(RuntimeEnvironment.getApplication());
        EmojiIndex index = index();
        store.addRecent(DEFAULTS.get(0), index);
        store.addRecent(DEFAULTS.get(1), index);
        // Picking the first default again moves it back to the front without a second copy, so the
        // expected list has two entries.
        store.addRecent(DEFAULTS.get(0), index);
        store.addRecent("x", index);
        assertEquals(List.of(DEFAULTS.get(0), DEFAULTS.get(1)), store.recentEmojis(index));
    }
}
