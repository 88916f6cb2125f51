/*
 * Measures a metadata slot first, then a text slot whose content is built with the metadata's
 * measured width and height. The layout takes its size from the text, bounded by the outer
 * constraints.
 */
package app.chat.ui;

import app.call.CallUiLambda;

public final class MetadataTextLayout implements m3.e_2 {
    public final m3.e_2 metadata;
    public final D0.f_2 textStyle;
    public final D0.J_2 colors;
    public final boolean wrap;

    public MetadataTextLayout(m3.e_2 metadata, D0.f_2 textStyle, D0.J_2 colors, boolean wrap) {
        this.metadata = metadata;
        this.textStyle = textStyle;
        this.colors = colors;
        this.wrap = wrap;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        s0.Z_2 measureScope = (s0.Z_2) obj;
        P0.a_2 constraints = (P0.a_2) obj2;
        long constraints2 = P0.a_2.a(constraints.a, 0, 0, 0, 0, 10);
        // The metadata must be measured before the text, because its width and height go into
        // MessageMetaContent; both slots are measured with the same constraints2 derived from the
        // outer constraints.
        s0.O_2 metaPlaceable = ((s0.E) a3.n_2.t0(measureScope.n0("metadata", this.metadata))).b(constraints2);
        long metaWidth = measureScope.W(metaPlaceable.d);
        long metaHeight = measureScope.W(metaPlaceable.e);
        D0.J_2 style = this.colors;
        boolean wrap2 = this.wrap;
        D0.f_2 text = this.textStyle;
        MessageMetaContent messageMetaContent = new MessageMetaContent(metaWidth, metaHeight, text, style, wrap2);
        s0.O_2 placeable = ((s0.E) a3.n_2.t0(measureScope.n0("text", new S.a_2(542084244, messageMetaContent, true)))).b(constraints2);
        int contentWidth = placeable.d;
        long outerConstraints = constraints.a;
        // Only the text placeable sets the layout size; the metadata affects it only through the
        // text content, and both placeables are handed to CallUiLambda.
        int width = c4.l_2.x(contentWidth, P0.a_2.j(outerConstraints), P0.a_2.h(outerConstraints));
        int height = c4.l_2.x(placeable.e, P0.a_2.i(outerConstraints), P0.a_2.g(outerConstraints));
        CallUiLambda invocations = new CallUiLambda(placeable, 10, metaPlaceable);
        return measureScope.j0(width, height, a3.w_2.d, invocations);
    }
}
