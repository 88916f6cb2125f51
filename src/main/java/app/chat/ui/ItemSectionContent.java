/*
 * Replays one TextFieldComposables.EmojiStringTextField call with nine captured values, the
 * composer taken from e's first argument and two sets of changed bits; e does not use its second
 * argument.
 */
package app.chat.ui;

// Recomposition lambda: calls PlainTextField again with the captured arguments

public final class ItemSectionContent implements m3.e_2 {
    public final String title;
    public final m3.c_2 onClick;
    public final W.q modifier;
    public final D0.J_2 icon;
    public final d0.o_2 colors;
    public final boolean enabled;
    public final int maxLines;
    public final z.V_2 textStyle;
    public final m3.f_2 interactionSource;
    public final int changedBits;
    /**
     * Unlike changedBits, this value is passed to the call exactly as captured.
     */
    public final int changedBits1;

    public ItemSectionContent(String title, m3.c_2 onClick, W.q modifier,
                              D0.J_2 icon, d0.o_2 colors, boolean enabled,
                              int maxLines, z.V_2 textStyle,
                              m3.f_2 interactionSource, int changedBits, int changedBits1) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.colors = colors;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    @Override
    public Object e(Object arg0, Object arg1) {
        K.p_2 composer = (K.p_2) arg0;

        // Bit 0 is set on changedBits before K.d_2.a0, so 0 goes in as 1; the order must follow
        // the callee's parameters, since maxLines and both bit masks are plain ints and a swap
        // would still compile.
        int mergedBits = K.d_2.a0(changedBits | 1);
        TextFieldComposables.EmojiStringTextField(title, onClick, modifier, icon, colors, enabled, maxLines, textStyle, interactionSource, composer, mergedBits, changedBits1);
        return Z2.z_2.a;
    }
}
