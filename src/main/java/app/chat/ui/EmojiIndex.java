/*
 * Flattens the entries of all emoji groups, in group order, into one list and indexes them by
 * glyph. A second map holds the entries picked by the U+200D test under their U+FE0F-free form,
 * and find falls back to it when an exact match fails. firstChars records the first UTF-16 unit of
 * every glyph key.
 */
package app.chat.ui;

import app.support.B_2;
import app.support.p_2;
import app.support.t_2;
import n3.j_2;
import v3.m_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EmojiIndex {
    public final ArrayList groups;
    public final ArrayList entries;
    public final LinkedHashMap byGlyph;
    public final LinkedHashMap byBareGlyph;
    public final BitSet firstChars;

    public EmojiIndex(ArrayList groups) {
        this.groups = groups;
        ArrayList allEntries = new ArrayList();
        for(Object group: groups) {
            t_2.b0(allEntries, ((EmojiGroup)group).entries);
        }
        this.entries = allEntries;
        Map glyphMap = new LinkedHashMap(Math.max(B_2.g0(p_2.Z(allEntries, 10)), 16));
        for(Object entry: allEntries) {
            // A glyph that appears in more than one group keeps the last entry, since put replaces
            // the earlier value.
            glyphMap.put(((EmojiEntry)entry).glyph, entry);
        }
        this.byGlyph = (LinkedHashMap)glyphMap;
        // glyphs joined with U+200D are also looked up without U+FE0F
        ArrayList joined = new ArrayList();
        for(Object entry: allEntries) {
            if(m_2.q(((EmojiEntry)entry).glyph, '\u200D')) {
                joined.add(entry);
            }
        }
        Map bareMap = new LinkedHashMap(Math.max(B_2.g0(p_2.Z(joined, 10)), 16));
        for(Object entry: joined) {
            bareMap.put(v3.t_2.l(((EmojiEntry)entry).glyph, "\uFE0F", ""), entry);
        }
        this.byBareGlyph = (LinkedHashMap)bareMap;
        BitSet firstCharSet = new BitSet(0x10000);
        for(Object key: this.byGlyph.keySet()) {
            String s = (String)key;
            // charAt(0) needs every glyph to be non-empty; an empty glyph makes construction
            // throw.
            firstCharSet.set(s.charAt(0));
        }
        this.firstChars = firstCharSet;
    }

    public final EmojiEntry find(String glyph) {
        j_2.e(glyph, "glyph");
        EmojiEntry entry = (EmojiEntry)this.byGlyph.get(glyph);
        if(entry == null) {
            // The fallback key is built the same way as the bare map's keys, so both sides agree;
            // a glyph failing the U+200D test gets null.
            entry = m_2.q(glyph, '\u200D') ? ((EmojiEntry)this.byBareGlyph.get(v3.t_2.l(glyph, "\uFE0F", ""))) : null;
        }
        return entry;
    }
}
