/*
 * Holds the arguments for one ComposeScreensKt.showText call and repeats that call each time e
 * runs, using the composer received as obj.
 */
package app.chat.ui;

public final class PairingLabel implements m3.e_2 {
    public final boolean enabled;
    public final int changedBits;
    public final W.q modifier;
    public final int maxLines;
    public final int minLines;
    public final long color;
    public final int defaultBits;
    public final D0.J_2 style;
    public final String text;

    public PairingLabel(String text, W.q modifier, D0.J_2 style, long color, int minLines, int maxLines, boolean enabled, int changedBits, int defaultBits) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        K.p_2 composer = (K.p_2) obj;
        // changedBits is ORed with 1 before K.d_2.a0, so bit 0 is always set; e.g. changedBits 6
        // becomes 7. obj2 is only cast, and its value is unused.
        ComposeScreensKt.showText(this.text, this.modifier, this.style, this.color, this.minLines, this.maxLines, this.enabled, composer, K.d_2.a0(this.changedBits | 1), this.defaultBits);
        return Z2.z_2.a;
    }
}
