/*
 * Recomposition callback that calls renderUri when arity is 0 and renderUriBordered for any other
 * value, passing uri, viewportResizeScroll and item. The changed argument given to invoke is only
 * cast; the flags come from the stored changed ORed with 1 and passed through K.d_2.a0.
 */
package app.chat.ui;

import android.net.Uri;

import m3.Function0;
import m3.Function2;
import Z2.Unit;

/** Runs [ImageDefaults.renderUri] (0) or [ImageDefaults.renderUriBordered] again on recomposition. */
public final class UriContent implements Function2 {
    public final int arity;
    public final Uri uri;
    public final Function0 viewportResizeScroll;
    public final Function2 item;
    public final int changed;
    public UriContent(Uri uri, Function0 viewportResizeScroll, Function2 item, int changed, int arity) { this.arity = arity; this.uri = uri; this.viewportResizeScroll = viewportResizeScroll; this.item = item; this.changed = changed; }
    @Override public Object invoke(Object composerArg, Object changedArg) {
        int kind = arity;
        K.p_2 composer = (K.p_2) composerArg; ((Integer) changedArg).intValue();
        switch (kind) {
        // For example a stored changed of 6 becomes 7 before K.d_2.a0.
        case 0: { int flags = K.d_2.a0(changed | 1);
            ImageDefaults.renderUri(uri, viewportResizeScroll, item, composer, flags); return Unit.a; }
        default: { int flags = K.d_2.a0(changed | 1);
            ImageDefaults.renderUriBordered(uri, viewportResizeScroll, item, composer, flags); return Unit.a; }
        }
    }
}
