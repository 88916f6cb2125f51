/*
 * Immutable value of twenty-three theme settings (nineteen long values, two booleans and two
 * floats), with equals, hashCode and toString written field by field in constructor order. equals
 * passes each long pair to s_2.c, compares the booleans with != and compares the floats with
 * Float.compare. hashCode folds the same fields through j.n_2 helpers with 31, and toString
 * converts each long with s_2.i. A new field must be added to the constructor and to all three
 * methods, so that equal values still hash alike and print in full.
 */
package app.chat.ui;

import d0.s_2;

/** Colour accents of the chat theme. */
public final class MeltadorAccents {
    /**
     * The nineteen long fields are compared with s_2.c in equals and printed with s_2.i in
     * toString, never as plain numbers.
     */
    public final long ownBubble;
    public final long ownBubbleBorder;
    public final long ownAccent;
    public final long ownMuted;
    public final long peerMuted;
    /**
     * outlines and dark are the only booleans, and they are compared, hashed and printed directly.
     */
    public final boolean outlines;
    public final long edge;
    public final long edgeSoft;
    public final long ai;
    public final long aiSoft;
    public final long warning;
    public final long glow;
    public final long line;
    public final long lineSoft;
    public final boolean dark;
    public final long signal;
    public final long cobalt;
    /**
     * auroraStrength and wallpaperTint are the only floats, and equals uses Float.compare on them.
     */
    public final float auroraStrength;
    public final float wallpaperTint;
    public final long glass;
    public final long glassStrong;
    public final long glassLine;
    public final long glassSheet;

    public MeltadorAccents(long ownBubble, long ownBubbleBorder, long ownAccent, long ownMuted, long peerMuted,
            boolean outlines, long edge, long edgeSoft, long ai, long aiSoft, long warning, long glow, long line,
            long lineSoft, boolean dark, long signal, long cobalt, float auroraStrength, float wallpaperTint,
            long glass, long glassStrong, long glassLine, long glassSheet) {
        this.ownBubble = ownBubble;
        this.ownBubbleBorder = ownBubbleBorder;
        this.ownAccent = ownAccent;
        this.ownMuted = ownMuted;
        this.peerMuted = peerMuted;
        this.outlines = outlines;
        this.edge = edge;
        this.edgeSoft = edgeSoft;
        this.ai = ai;
        this.aiSoft = aiSoft;
        this.warning = warning;
        this.glow = glow;
        this.line = line;
        this.lineSoft = lineSoft;
        this.dark = dark;
        this.signal = signal;
        this.cobalt = cobalt;
        this.auroraStrength = auroraStrength;
        this.wallpaperTint = wallpaperTint;
        this.glass = glass;
        this.glassStrong = glassStrong;
        this.glassLine = glassLine;
        this.glassSheet = glassSheet;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once, and any object that is not a MeltadorAccents,
        // null included, returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof MeltadorAccents)) {
            return false;
        }
        MeltadorAccents other = (MeltadorAccents) o;
        // Fields are checked in constructor order and the first mismatch returns false, so the
        // order only affects how soon a difference is found.
        if (!s_2.c(ownBubble, other.ownBubble)) {
            return false;
        }
        if (!s_2.c(ownBubbleBorder, other.ownBubbleBorder)) {
            return false;
        }
        if (!s_2.c(ownAccent, other.ownAccent)) {
            return false;
        }
        if (!s_2.c(ownMuted, other.ownMuted)) {
            return false;
        }
        if (!s_2.c(peerMuted, other.peerMuted)) {
            return false;
        }
        if (outlines != other.outlines) {
            return false;
        }
        if (!s_2.c(edge, other.edge)) {
            return false;
        }
        if (!s_2.c(edgeSoft, other.edgeSoft)) {
            return false;
        }
        if (!s_2.c(ai, other.ai)) {
            return false;
        }
        if (!s_2.c(aiSoft, other.aiSoft)) {
            return false;
        }
        if (!s_2.c(warning, other.warning)) {
            return false;
        }
        if (!s_2.c(glow, other.glow)) {
            return false;
        }
        if (!s_2.c(line, other.line)) {
            return false;
        }
        if (!s_2.c(lineSoft, other.lineSoft)) {
            return false;
        }
        if (dark != other.dark) {
            return false;
        }
        if (!s_2.c(signal, other.signal)) {
            return false;
        }
        if (!s_2.c(cobalt, other.cobalt)) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so
        // two instances both holding NaN are still equal.
        if (Float.compare(auroraStrength, other.auroraStrength) != 0) {
            return false;
        }
        if (Float.compare(wallpaperTint, other.wallpaperTint) != 0) {
            return false;
        }
        if (!s_2.c(glass, other.glass)) {
            return false;
        }
        if (!s_2.c(glassStrong, other.glassStrong)) {
            return false;
        }
        if (!s_2.c(glassLine, other.glassLine)) {
            return false;
        }
        if (!s_2.c(glassSheet, other.glassSheet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int ignored = s_2.h;
        // The first long seeds result as Long.hashCode(ownBubble) * 31. Each later line passes the
        // next field, the running result and 31 to j.n_2.c for longs, j.n_2.b for booleans or
        // j.n_2.a for floats.
        int result = Long.hashCode(ownBubble) * 31;
        result = j.n_2.c(ownBubbleBorder, result, 31);
        result = j.n_2.c(ownAccent, result, 31);
        result = j.n_2.c(ownMuted, result, 31);
        // peerMuted and outlines share one line: the long step runs first and the boolean step
        // runs on its result. lineSoft and dark below follow the same nesting.
        result = j.n_2.b(j.n_2.c(peerMuted, result, 31), 31, outlines);
        result = j.n_2.c(edge, result, 31);
        result = j.n_2.c(edgeSoft, result, 31);
        result = j.n_2.c(ai, result, 31);
        result = j.n_2.c(aiSoft, result, 31);
        result = j.n_2.c(warning, result, 31);
        result = j.n_2.c(glow, result, 31);
        result = j.n_2.c(line, result, 31);
        result = j.n_2.b(j.n_2.c(lineSoft, result, 31), 31, dark);
        result = j.n_2.c(signal, result, 31);
        result = j.n_2.c(cobalt, result, 31);
        result = j.n_2.a(auroraStrength, result, 31);
        result = j.n_2.a(wallpaperTint, result, 31);
        result = j.n_2.c(glass, result, 31);
        result = j.n_2.c(glassStrong, result, 31);
        result = j.n_2.c(glassLine, result, 31);
        // glassSheet, the last field, is added to result with Long.hashCode and no further 31.
        return Long.hashCode(glassSheet) + result;
    }

    @Override
    public final String toString() {
        // Every long is turned into text before the builder starts, in field order. The booleans
        // and floats are appended as they are.
        String ownBubbleText = s_2.i(ownBubble);
        String ownBubbleBorderText = s_2.i(ownBubbleBorder);
        String ownAccentText = s_2.i(ownAccent);
        String ownMutedText = s_2.i(ownMuted);
        String peerMutedText = s_2.i(peerMuted);
        String edgeText = s_2.i(edge);
        String edgeSoftText = s_2.i(edgeSoft);
        String aiText = s_2.i(ai);
        String aiSoftText = s_2.i(aiSoft);
        String warningText = s_2.i(warning);
        String glowText = s_2.i(glow);
        String lineText = s_2.i(line);
        String lineSoftText = s_2.i(lineSoft);
        String signalText = s_2.i(signal);
        String cobaltText = s_2.i(cobalt);
        String glassText = s_2.i(glass);
        String glassStrongText = s_2.i(glassStrong);
        String glassLineText = s_2.i(glassLine);
        String glassSheetText = s_2.i(glassSheet);
        StringBuilder builder = new StringBuilder("MeltadorAccents(ownBubble=");
        builder.append(ownBubbleText);
        builder.append(", ownBubbleBorder=");
        builder.append(ownBubbleBorderText);
        builder.append(", ownAccent=");
        // The text keeps constructor order, and the labels passed to j.n_2.o here and below sit in
        // that same order between the values given with them.
        j.n_2.o(builder, ownAccentText, ", ownMuted=", ownMutedText, ", peerMuted=");
        builder.append(peerMutedText);
        builder.append(", outlines=");
        builder.append(outlines);
        builder.append(", edge=");
        builder.append(edgeText);
        builder.append(", edgeSoft=");
        j.n_2.o(builder, edgeSoftText, ", ai=", aiText, ", aiSoft=");
        j.n_2.o(builder, aiSoftText, ", warning=", warningText, ", glow=");
        j.n_2.o(builder, glowText, ", line=", lineText, ", lineSoft=");
        builder.append(lineSoftText);
        builder.append(", dark=");
        builder.append(dark);
        builder.append(", signal=");
        builder.append(signalText);
        builder.append(", cobalt=");
        builder.append(cobaltText);
        builder.append(", auroraStrength=");
        builder.append(auroraStrength);
        builder.append(", wallpaperTint=");
        builder.append(wallpaperTint);
        builder.append(", glass=");
        builder.append(glassText);
        builder.append(", glassStrong=");
        j.n_2.o(builder, glassStrongText, ", glassLine=", glassLineText, ", glassSheet=");
        // B1.s_2.m receives the builder, the last value and the closing parenthesis, and its
        // return value is the method's result.
        return B1.s_2.m(builder, glassSheetText, ")");
    }
}
