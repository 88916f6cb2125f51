/*
 * Re-calls TypingPlaceholder.PlaceholderBubble with the captured modifier, enabled flag and flags,
 * and ignores the Number passed as the second argument.
 */
package app.chat.ui;

/** Recomposition callback that calls {@link TypingPlaceholder#PlaceholderBubble}. */
public final class ModifierContent implements m3.e_2 {
    public final W.q modifier;
    public final boolean enabled;
    public final int flags;
    public final int changed;
    public final int defaultFlags;

    public ModifierContent(W.q modifier, boolean z, int i, int i2, int i3) {
        this.modifier = modifier;
        this.enabled = z;
        this.flags = i;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        K.p_2 composer = (K.p_2) obj;
        ((Number) obj2).intValue();
        // The captured changed value gets its lowest bit set and goes through K.d_2.a0, while
        // defaultFlags is passed on unchanged.
        int iUpdateChangedFlags = K.d_2.a0(this.changed | 1);
        TypingPlaceholder.PlaceholderBubble(
                this.modifier, this.enabled, this.flags, composer, iUpdateChangedFlags, this.defaultFlags);
        return Z2.z_2.a;
    }
}
