/*
 * Renders message text through ComposeScreensKt.showEmojiText with one inline content entry keyed
 * "message-meta", sized by the placeholder width and height. The inline content map is cached in
 * the composer and built again only when a dimension changes.
 */
package app.chat.ui;

import java.util.Map;

public final class MessageMetaContent implements m3.e_2 {
    public final long placeholderWidth;
    public final long placeholderHeight;
    public final D0.f_2 text;
    public final D0.J_2 style;
    public final boolean softWrap;

    public MessageMetaContent(long placeholderWidth, long placeholderHeight, D0.f_2 text, D0.J_2 style, boolean softWrap) {
        this.placeholderWidth = placeholderWidth;
        this.placeholderHeight = placeholderHeight;
        this.text = text;
        this.style = style;
        this.softWrap = softWrap;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        K.p_2 composer = (K.p_2) obj;
        // The body is skipped through R() only when the low two bits of obj2 equal 2 and
        // composer.D() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            composer.X(1751300924);
            // The map is rebuilt only when a placeholder dimension changed or nothing is cached
            // yet, so changes to text or style alone reuse the cached map.
            boolean changed = composer.e(this.placeholderWidth) | composer.e(this.placeholderHeight);
            Object cached = composer.M();
            if (changed || cached == K.l_2.a) {
                long height = this.placeholderHeight;
                long width = this.placeholderWidth;
                D0.u_2 placeholder = new D0.u_2(width, height, 3);
                S.a_2 content = RowLambdas.cachedLambda;
                z.N_2 inlineContent = new z.N_2(placeholder, content);
                cached = app.support.B_2.h0(new Z2.j_2("message-meta", inlineContent));
                composer.h0(cached);
            }
            Map map = (Map) cached;
            composer.q(false);
            ComposeScreensKt.showEmojiText(this.text, null, this.style, 0L, 0, 0, this.softWrap, map, composer, 0, 58);
        }
        return Z2.z_2.a;
    }
}
