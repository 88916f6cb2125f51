/*
 * Holds five float measurements plus radius, and radius always copies field. equals, hashCode and
 * toString each use exactly the five constructor values, and they compare and format them through
 * P0.e_2 rather than with plain float operations.
 */
package app.chat.ui;

public final class BubbleCorners {
    public final float bubble;
    public final float bubbleTail;
    public final float field;
    public final float media;
    public final float dock;
    public final float radius;

    public BubbleCorners(float bubble, float bubbleTail, float field, float media, float dock) {
        this.bubble = bubble;
        this.bubbleTail = bubbleTail;
        this.field = field;
        this.media = media;
        this.dock = dock;
        // radius has no parameter of its own, and it always equals field, so leaving it out of
        // equals and hashCode keeps those two consistent.
        this.radius = field;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BubbleCorners)) {
            return false;
        }
        BubbleCorners meltadorCorners = (BubbleCorners) obj;
        if (!P0.e_2.a(this.bubble, meltadorCorners.bubble)) {
            return false;
        }
        if (!P0.e_2.a(this.bubbleTail, meltadorCorners.bubbleTail)) {
            return false;
        }
        if (!P0.e_2.a(this.field, meltadorCorners.field)) {
            return false;
        }
        if (!P0.e_2.a(this.media, meltadorCorners.media)) {
            return false;
        }
        return P0.e_2.a(this.dock, meltadorCorners.dock);
    }

    @Override
    public final int hashCode() {
        // Folds in bubble, bubbleTail, field, media and dock in that order, multiplying the
        // running value by 31 before each addition; a new field must be added both to this chain
        // and to equals.
        return Float.hashCode(this.dock) + ((Float.hashCode(this.media) + ((Float.hashCode(this.field) + ((Float.hashCode(this.bubbleTail) + ((Float.hashCode(this.bubble) + 0) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Each value is formatted up front with P0.e_2.b, from the same helper class that equals
        // uses for comparison.
        String text = P0.e_2.b(this.bubble);
        String text2 = P0.e_2.b(this.bubbleTail);
        String text3 = P0.e_2.b(this.field);
        String text4 = P0.e_2.b(this.media);
        String text5 = P0.e_2.b(this.dock);
        // The printed label is "MeltadorCorners", not the class name, so log searches must use
        // that text.
        StringBuilder sb = new StringBuilder("MeltadorCorners(bubble=");
        sb.append(text);
        sb.append(", bubbleTail=");
        sb.append(text2);
        sb.append(", field=");
        j.n_2.o(sb, text3, ", media=", text4, ", dock=");
        return B1.s_2.m(sb, text5, ")");
    }
}
