/*
 * Reads and writes emoji lists kept in SharedPreferences, checked against an EmojiIndex.
 * pickQuickReactions turns a stored list into a full set of quick reactions topped up from
 * EmojiSupport.supportedEmojis. recentEmojis returns the filtered recent list, and addRecent moves
 * a glyph to the front of that list before writing it back. All three read through readList.
 */
package app.chat.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.support.n_2;
import app.support.p_2;
import app.support.v_2;
import B3.L_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import n3.j_2;
import Z2.l_2;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Keeps emoji lists as JSON string arrays in the "meltador" preferences, opened through the
 * application context. Every write bumps version.
 */
public final class ReactionStore {
    public final SharedPreferences prefs;
    public final MutableStateFlow version;
    public static volatile ReactionStore instance;
    public static final SingletonHolder Companion = SingletonHolder.INSTANCE;

    public ReactionStore(Context context) {
        j_2.e(context, "context");
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("meltador", 0);
        this.prefs = preferences;
        this.version = L_2.b(0);
    }

    public final List pickQuickReactions(EmojiIndex emojiIndex) {
        List supportedEmojis = EmojiSupport.supportedEmojis;
        List stored = this.readList("quickReactions");
        List defaults = EmojiSupport.supportedEmojis;
        int limit = defaults.size();
        // A stored list that is empty or longer than the defaults is ignored, and the defaults are
        // returned unchanged.
        if(1 > stored.size() || stored.size() > limit) {
            return defaults;
        }
        Set seen = new HashSet();
        ArrayList checked = new ArrayList(p_2.Z(stored, 10));
        for(Object item: stored) {
            String glyph = (String)item;
            // A glyph becomes a null slot when it is unknown to the index, is not a plain emoji,
            // or is a repeat; seen.add returns false on the second copy.
            checked.add(emojiIndex.find(glyph) == null || !EmojiSupport.isPlainEmoji(glyph) || !seen.add(glyph) ? null : glyph);
        }
        ArrayList slots = n_2.A0(checked);
        // one slot per default; empty slots take the first default not yet used
        while(slots.size() < defaults.size()) {
            slots.add(null);
        }
        int count = slots.size();
        // Example: with six defaults and stored [X, X] for a valid X, the slots become [X, null],
        // padded to six. Each null takes the next default not already present, giving X plus five
        // defaults.
        for(int i = 0; i < count; ++i) {
            if(slots.get(i) == null) {
                Iterator candidates = defaults.iterator();
                while(true) {
                    if(!candidates.hasNext()) {
                        // With n slots and at least one null, at most n-1 defaults are already
                        // present, so this can only fire if the default list holds repeated
                        // glyphs.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Object candidate = candidates.next();
                    if(!slots.contains(((String)candidate))) {
                        slots.set(i, candidate);
                        break;
                    }
                }
            }
        }
        ArrayList result = new ArrayList();
        for(Object slot: slots) {
            if(((String)slot) != null) {
                result.add(slot);
            }
        }
        return result;
    }

    public final List readList(String key) {
        Object parsed;
        try {
            // A missing key reads as "[]", so an unset list is empty rather than an error.
            JSONArray array = new JSONArray(this.prefs.getString(key, "[]"));
            int length = array.length();
            parsed = new ArrayList(length);
            for(int i = 0; i < length; ++i) {
                ((ArrayList)parsed).add(array.getString(i));
            }
        }
        catch(Throwable throwable) {
            parsed = Z2.a_2.b(throwable);
        }
        // unreadable data counts as an empty list
        return (List)(parsed instanceof l_2 ? v_2.d : parsed);
    }

    public final List recentEmojis(EmojiIndex emojiIndex) {
        Iterable stored = this.readList("emojiRecent");
        ArrayList filtered = new ArrayList();
        for(Object item: stored) {
            String s = (String)item;
            if(emojiIndex.find(s) != null && EmojiSupport.isPlainEmoji(s)) {
                filtered.add(item);
            }
        }
        return n_2.w0(n_2.f0(filtered), 24);
    }

    public final void addRecent(String glyph, EmojiIndex emojiIndex) {
        j_2.e(glyph, "glyph");
        // A glyph that is unknown or not a plain emoji is ignored: nothing is written and version
        // is not bumped.
        if(emojiIndex.find(glyph) != null && EmojiSupport.isPlainEmoji(glyph)) {
            SharedPreferences.Editor editor = this.prefs.edit();
            List head = n2.a_2.I(glyph);
            Iterable recent = this.recentEmojis(emojiIndex);
            ArrayList others = new ArrayList();
            // Any earlier copy of the glyph is dropped, so adding B to [A, B, C] yields [B, A, C].
            for(Object item: recent) {
                if(!j_2.a((String)item, glyph)) {
                    others.add(item);
                }
            }
            // the glyph goes first, at most 24 entries are kept
            List updated = n_2.w0(n_2.r0(head, others), 24);
            // apply updates the in-memory preferences at once and writes to disk later, so a read
            // after the version bump already sees the new list.
            editor.putString("emojiRecent", new JSONArray(updated).toString()).apply();
            // bump the version so observers read the list again
            MutableStateFlow counter = this.version;
            counter.setValue(((Number)counter.getValue()).intValue() + 1);
        }
    }
}
