/*
 * Draws one entry of a list of Cloud bots. The CloudUser at the given index in items goes to
 * CloudComponents.BotListItem together with prefix and a click action that wraps onSelect and that
 * bot.
 */
package app.chat.ui;

import app.chat2.CloudUser;

import java.util.List;

// Elemento della lista dei bot Cloud.
public final class BotListContent extends n3.k_2 implements m3.g_2 {
    public final List items;
    public final String prefix;
    public final m3.c_2 onSelect;

    public BotListContent(List items, String prefix, m3.c_2 onSelect) {
        super(4);
        this.items = items;
        this.prefix = prefix;
        this.onSelect = onSelect;
    }

    @Override // m3.g_2
    public final Object c(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        t.c_2 itemScope = (t.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        K.p_2 $composer = (K.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When the 6 bits of changedArg are clear, the scope check adds 4 or 2. When its 48 bits
        // are clear, the index check adds 32 or 16.
        if ((changed & 6) == 0) {
            dirty = ($composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= $composer.d(index) ? 32 : 16;
        }
        // The body is bypassed for R() only when dirty masked with 147 equals 146 and D() is true.
        // Example: changed 128 with both checks false gives 130 | 16 = 146.
        if ((dirty & 147) != 146 || !$composer.D()) {
            CloudUser bot = (CloudUser) this.items.get(index);
            $composer.X(-550533587);
            $composer.X(-2095965367);
            // The DeferredAction is stored and reused, and is rebuilt only when onSelect or the
            // bot differs or nothing was stored yet.
            boolean selectChanged = $composer.f(this.onSelect) | $composer.f(bot);
            Object selectValue = $composer.M();
            if (selectChanged || selectValue == K.l_2.a) {
                selectValue = new DeferredAction(this.onSelect, 3, bot);
                $composer.h0(selectValue);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) selectValue;
            $composer.q(false);
            CloudComponents.BotListItem(bot, this.prefix, null, null, null, false, false, null, null, null, false, false, null, null, null, onClick, $composer, 0, 0, 32764);
            $composer.q(false);
        } else {
            $composer.R();
        }
        return Z2.z_2.a;
    }
}
