/*
 * Re-invokes MessageComposables.ThemedSurface with the stored modifier, content and defaults;
 * changed goes through K.d_2.a0 with bit 0 set.
 */
package app.chat.ui;

public final class ContentRenderer implements m3.e_2 {
    public final W.q modifier;
    public final S.a_2 content;
    public final int changed;
    public final int defaults;

    public ContentRenderer(W.q modifier, S.a_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument was only checked to be an Integer, and its value is discarded; e.g.
        // changed 4 becomes a0(5).
        MessageComposables.ThemedSurface(this.modifier, (kotlin.jvm.functions.Function2) this.content, (K.p_2) obj, K.d_2.a0(this.changed | 1), this.defaults);
        return Z2.z_2.a;
    }
}
