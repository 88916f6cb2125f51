/*
 * Renders one entry of a lazy list. c reads the name at the given index, looks up that name's key
 * list in groups, and builds a row whose background depends on whether that list contains
 * selectedName. Two callback objects are kept across calls and rebuilt only when their inputs
 * change: a MultiActionCallback holding the formatted description, and a ToggleState2 that gets
 * the stores, actions, groups and selected name for the tap. The row holds one glyph icon for the
 * name, sized by compact.
 */
package app.chat.ui;

import java.util.List;
import java.util.Map;

// Lazy-list item for one group: a row tinted when the group holds the
// selected name, showing the group name and reacting to a tap.
public final class PictureGroupRow extends n3.k_2 implements m3.g_2 {
    public final List names;
    public final Map groups;
    public final boolean compact;
    public final String selectedName;
    public final ReactionStore onTap;
    public final EmojiIndex callbacks;
    public final m3.e_2 saveAction;
    public final m3.a_2 clickAction;

    public PictureGroupRow(List names, Map groups, boolean compact,
                    String selectedName, ReactionStore onTap, EmojiIndex callbacks, m3.e_2 saveAction, m3.a_2 clickAction) {
        super(4);
        this.names = names;
        this.groups = groups;
        this.compact = compact;
        this.selectedName = selectedName;
        this.onTap = onTap;
        this.callbacks = callbacks;
        this.saveAction = saveAction;
        this.clickAction = clickAction;
    }

    @Override
    public final Object c(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        t.c_2 scope = (t.c_2)scopeArg;
        int index = ((Number)indexArg).intValue();
        K.p_2 composer = (K.p_2)composerArg;
        int changedFlags = ((Number)changedArg).intValue();
        // Each pair of flag bits is filled only when the caller left it unset: composer.f(scope)
        // picks 4 or 2 for the scope, and composer.d(index) picks 32 or 16 for the index.
        if ((changedFlags & 6) == 0) {
            changedFlags |= (composer.f(scope) ? 4 : 2);
        }
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= (composer.d(index) ? 32 : 16);
        }
        // 147 masks bits 0, 1, 4 and 7, and the test holds when bits 1, 4 and 7 are set and bit 0
        // is clear, e.g. 2 | 16 | 128 = 146. If composer.D() then returns true, composer.R() is
        // called and c returns without building the row.
        if ((changedFlags & 147) == 146) {
            if (composer.D()) 
                {
                    composer.R();
                    return Z2.z_2.a;
                }
        }
        String name = ((String)names.get(index));
        composer.X (2048113575);
        Map groups = this.groups;
        List keys = (List)groups.get(name);
        // A name missing from groups falls back to a3.v_2.d. The description is then formatted
        // from a string resource with the name and that list's size as its two arguments.
        if (keys == null) keys = a3.v_2.d;
        String desc = t1.i_2.d(2131558442, new Object[] { name, keys.size() }, composer);
        W.n_2 modifier = W.n_2.a;
        boolean compact = this.compact;
        // The value passed here is 14 in compact mode and 28 otherwise.
        W.q fillMaxWidth = androidx.compose.foundation.layout.c_2.i(modifier, ((compact ? 14 : 28)));
        List keys2 = (List)groups.get(name);
        if (keys2 == null) keys2 = a3.v_2.d;
        String selected = selectedName;
        long color;
        // The row tint is field c of the theme value from composer.k(H.b0_2.a) when this group's
        // keys contain selectedName, and field r otherwise.
        if (keys2.contains(selected)) {
            composer.X (343170343);
            color = ((H.Z_2)composer.k(H.b0_2.a)).c;
        } else {
            composer.X (343171877);
            color = ((H.Z_2)composer.k(H.b0_2.a)).r;
        }
        composer.q(false);
        W.q then = androidx.compose.foundation.a_2.a(fillMaxWidth, color, ((H.b2_2)composer.k(H.c2_2.a)).b);
        composer.X (343174447);
        boolean changed = composer.f(desc);
        Object semanticsBlock = composer.M();
        K.V_2 empty = K.l_2.a;
        // The description callback is rebuilt only when desc changed or the slot read by
        // composer.M() still holds the K.l_2.a marker; otherwise the stored instance is reused.
        if (changed || semanticsBlock == empty) 
            {
                semanticsBlock = new MultiActionCallback(desc, 1);
                composer.h0(semanticsBlock);
            }
        m3.c_2 semantics = (m3.c_2)semanticsBlock;
        composer.q(false);
        W.q clickable = B0.l_2.a(then, false, semantics);
        composer.X (343177438);
        ReactionStore session = onTap;
        changed = composer.h(session) | composer.f(name);
        EmojiIndex list = callbacks;
        changed |= composer.h(list) | composer.f(this.saveAction);
        // If any one of the seven captured inputs changes, a new ToggleState2 is built. The
        // non-short-circuit | makes every composer.h and composer.f check run on each call.
        boolean clickListener = changed | composer.h(groups) | composer.f(selected) | composer.f(this.clickAction);
        Object onClickBlock = composer.M();
        if (clickListener || onClickBlock == empty) 
            {
                onClickBlock = new ToggleState2(session, name, list, saveAction, groups, selected, clickAction);
                composer.h0(onClickBlock);
            }
        m3.a_2 changedCallback = (m3.a_2)onClickBlock;
        composer.q(false);
        W.q clickableRow = androidx.compose.foundation.a_2.d(clickable, false, null, null, changedCallback, 7);
        s0.F measurePolicy = s.o_2.e(W.b_2.h, false);
        int compositeHash = composer.P;
        K.m0_2 slotTable = composer.m();
        W.q materialized = W.a_2.d(composer, clickableRow);
        u0.k_2.c.getClass();
        u0.i_2 nodeFactory = u0.j_2.b;
        composer.b0();
        // composer.O selects between creating the node through nodeFactory and calling
        // composer.k0(). The writes of measure policy, slot table and modifier that follow run in
        // both cases.
        if (composer.O) 
            {
                composer.l(nodeFactory);
            }
        else 
            {
                composer.k0();
            }
        K.d_2.W(composer, measurePolicy, u0.j_2.f);
        K.d_2.W(composer, slotTable, u0.j_2.e);
        u0.h_2 hashSetter = u0.j_2.g;
        // The composite hash is written when composer.O is set or when the value read by
        // composer.M() differs from compositeHash.
        if (composer.O || !n3.j_2.a(composer.M(), (compositeHash)))
            j.n_2.k((compositeHash), composer, (compositeHash), hashSetter);
        K.d_2.W(composer, materialized, u0.j_2.d);
        // Icon size is 8 in compact mode and 17 otherwise.
        int size = compact ? 8 : 17;
        ComposeScreensKt.showGlyphIcon(name, androidx.compose.foundation.layout.c_2.i(modifier, ((size))), 0L, composer, 0);
        // These two calls match, in this order, the b0() call and the X(2048113575) call made
        // earlier.
        composer.q(true);
        composer.q(false);
        return Z2.z_2.a;
    }
}
