/*
 * Holds ten settings: four ShadowElevation levels, an inset list, a sheen long and its stop, an
 * accent ShadowStyle, a popup float and an enabled flag. equals, hashCode and toString each cover
 * all ten fields in the same order.
 */
package app.chat.ui;

import java.util.List;

public final class DepthStyle {
    public final ShadowElevation bar;
    public final ShadowElevation card;
    public final ShadowElevation bubble;
    public final ShadowElevation floating;
    public final List inset;
    public final long sheen;
    public final float sheenStop;
    public final ShadowStyle accentGlow;
    public final float popup;
    public final boolean enabled;

    public DepthStyle(ShadowElevation bar, ShadowElevation card, ShadowElevation bubble, ShadowElevation floating, List inset, long sheen, float sheenStop, ShadowStyle accentGlow, float popup, boolean enabled) {
        this.bar = bar;
        this.card = card;
        this.bubble = bubble;
        this.floating = floating;
        this.inset = inset;
        this.sheen = sheen;
        this.sheenStop = sheenStop;
        this.accentGlow = accentGlow;
        this.popup = popup;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        // sheen is compared through d0.s_2.c, sheenStop through Float.compare and popup through
        // P0.e_2.a; the object fields must be non-null, because their equals is called directly.
        return this == obj || (obj instanceof DepthStyle && this.bar.equals(((DepthStyle) obj).bar) && this.card.equals(((DepthStyle) obj).card) && this.bubble.equals(((DepthStyle) obj).bubble) && this.floating.equals(((DepthStyle) obj).floating) && this.inset.equals(((DepthStyle) obj).inset) && d0.s_2.c(this.sheen, ((DepthStyle) obj).sheen) && Float.compare(this.sheenStop, ((DepthStyle) obj).sheenStop) == 0 && this.accentGlow.equals(((DepthStyle) obj).accentGlow) && P0.e_2.a(this.popup, ((DepthStyle) obj).popup) && this.enabled == ((DepthStyle) obj).enabled);
    }

    @Override
    public final int hashCode() {
        // Folds in the fields in the same order as equals, with 31 applied at each step; enabled
        // is added last, with no multiply after it.
        int result = this.bar.hashCode() * 31;
        result = (this.card.hashCode() + result) * 31;
        result = (this.bubble.hashCode() + result) * 31;
        result = (this.floating.hashCode() + result) * 31;
        result = (this.inset.hashCode() + result) * 31;
        int colorHash = d0.s_2.h;
        result = j.n_2.c(this.sheen, result, 31);
        result = j.n_2.a(this.sheenStop, result, 31);
        result = (this.accentGlow.hashCode() + result) * 31;
        result = j.n_2.a(this.popup, result, 31);
        return Boolean.hashCode(this.enabled) + result;
    }

    @Override
    public final String toString() {
        // sheen is printed through d0.s_2.i and popup through P0.e_2.b, while sheenStop is printed
        // as a plain float.
        String sheenText = d0.s_2.i(this.sheen);
        String text = P0.e_2.b(this.popup);
        // The printed label is "MeltadorDepth", not the class name.
        return "MeltadorDepth(bar=" + this.bar + ", card=" + this.card + ", bubble=" + this.bubble + ", floating=" + this.floating + ", inset=" + this.inset + ", sheen=" + sheenText + ", sheenStop=" + this.sheenStop + ", accentGlow=" + this.accentGlow + ", popup=" + text + ", enabled=" + this.enabled + ")";
    }
}
