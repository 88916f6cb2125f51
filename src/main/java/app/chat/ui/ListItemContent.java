/*
 * Draws the item at a given index of cells. A cell whose glyph is null is a header showing
 * sectionTitles[category]. Otherwise a clickable 32-size box holds the glyph icon at 18. A click
 * runs an ActionRunner of kind 10 built from reactionStore, the glyph, emojiIndex and onPick,
 * cached until any of those changes.
 */
package app.chat.ui;

import java.util.List;

public final class ListItemContent implements m3.g_2 {
    public final List cells;
    public final String[] sectionTitles;
    public final ReactionStore reactionStore;
    public final EmojiIndex emojiIndex;
    public final m3.c_2 onPick;

    public ListItemContent(List cells, String[] sectionTitles, ReactionStore reactionStore, EmojiIndex emojiIndex, m3.c_2 onPick) {
        this.cells = cells;
        this.sectionTitles = sectionTitles;
        this.reactionStore = reactionStore;
        this.emojiIndex = emojiIndex;
        this.onPick = onPick;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        u.j_2 itemScope = (u.j_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        K.p_2 composer = (K.p_2) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        n3.j_2.e(itemScope, "$this$items");
        // When bits 0x30 are unset, 32 is set if composer.d(index) is true, otherwise 16; e.g.
        // incoming flags 0 become 32 or 16.
        if ((iIntValue2 & 0x30) == 0) {
            iIntValue2 |= composer.d(iIntValue) ? 32 : 16;
        }
        // 0x91 keeps bits 0, 4 and 7; only the value 144 (bits 4 and 7 set, bit 0 clear) with D()
        // true bypasses drawing and calls R(), e.g. flags 16 | 128.
        if ((iIntValue2 & 0x91) != 144 || !composer.D()) {
            // The index must lie within cells, or get throws.
            PickerCell pickerCell = (PickerCell) this.cells.get(iIntValue);
            String str = pickerCell.glyph;
            W.n_2 modifierCompanion = W.n_2.a;
            if (str == null) {
                composer.X(398013807);
                // category must be a valid index into sectionTitles.
                String sectionTitle = this.sectionTitles[pickerCell.category];
                D0.J_2 textStyle = ((H.b3_2) composer.k(H.c3_2.a)).o;
                H.T2_2.b(sectionTitle, androidx.compose.foundation.layout.b_2.j(modifierCompanion, 4, 6), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
                composer.q(false);
            } else {
                composer.X(12845209);
                W.q modifierI = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 32);
                composer.X(12846212);
                ReactionStore store = this.reactionStore;
                // The store and index are compared with h, and the glyph and callback with f; a
                // change in any of them rebuilds the click action.
                boolean zChanged = composer.h(store) | composer.f(str);
                EmojiIndex index = this.emojiIndex;
                boolean zChangedInstance = zChanged | composer.h(index);
                m3.c_2 pickCallback = this.onPick;
                boolean zChanged2 = composer.f(pickCallback) | zChangedInstance;
                Object rememberedValue = composer.M();
                if (zChanged2 || rememberedValue == K.l_2.a) {
                    rememberedValue = new app.chat.ActionRunner(store, str, index, pickCallback, 10);
                    composer.h0(rememberedValue);
                }
                m3.a_2 clickAction = (m3.a_2) rememberedValue;
                composer.q(false);
                W.q modifierD = androidx.compose.foundation.a_2.d(modifierI, false, null, null, clickAction, 7);
                s0.F measurePolicy = s.o_2.e(W.b_2.h, false);
                int i3 = composer.P;
                K.m0_2 localMap = composer.m();
                W.q modifierD2 = W.a_2.d(composer, modifierD);
                u0.k_2.c.getClass();
                u0.i_2 nodeFactory = u0.j_2.b;
                composer.b0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                // Same node emit order as the other layouts: measure policy, local map, key hash
                // only when O is true or the hash changed, then the modifier.
                K.d_2.W(composer, measurePolicy, u0.j_2.f);
                K.d_2.W(composer, localMap, u0.j_2.e);
                u0.h_2 setCompositeKeyHash = u0.j_2.g;
                if (composer.O || !n3.j_2.a(composer.M(), Integer.valueOf(i3))) {
                    j.n_2.k(i3, composer, i3, setCompositeKeyHash);
                }
                K.d_2.W(composer, modifierD2, u0.j_2.d);
                ComposeScreensKt.showGlyphIcon(str, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 18), 0L, composer, 48);
                // q(true) closes the box node, then q(false) closes the 12845209 group.
                composer.q(true);
                composer.q(false);
            }
            return Z2.z_2.a;
        }
        composer.R();
        return Z2.z_2.a;
    }
}
