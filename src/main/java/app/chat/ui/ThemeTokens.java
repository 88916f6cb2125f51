/*
 * Holds one theme's palette as immutable fields: a dark flag plus eighteen colors. copy derives a
 * variant that swaps the accent colors and keeps the rest. equals, hashCode and toString each walk
 * the same nineteen fields in declaration order.
 */
package app.chat.ui;

import d0.s_2;

// Color tokens of the app theme; every color is a packed color value.
public final class ThemeTokens {
    /**
     * Compared directly with != in equals and hashed with Boolean.hashCode; copy always carries it
     * over.
     */
    public final boolean dark;
    public final long paper;
    public final long surface;
    public final long raised;
    public final long ink;
    public final long muted;
    public final long line;
    public final long lineSoft;
    public final long cobalt;
    public final long cobaltInk;
    public final long signal;
    public final long signalInk;
    public final long signalSoft;
    public final long signalLine;
    public final long amber;
    public final long danger;
    public final long ai;
    public final long aiSoft;
    public final long glow;

    public ThemeTokens(boolean dark, long paper, long surface, long raised, long ink, long muted, long line,
            long lineSoft, long cobalt, long cobaltInk, long signal, long signalInk, long signalSoft,
            long signalLine, long amber, long danger, long ai, long aiSoft, long glow) {
        this.dark = dark;
        this.paper = paper;
        this.surface = surface;
        this.raised = raised;
        this.ink = ink;
        this.muted = muted;
        this.line = line;
        this.lineSoft = lineSoft;
        this.cobalt = cobalt;
        this.cobaltInk = cobaltInk;
        this.signal = signal;
        this.signalInk = signalInk;
        this.signalSoft = signalSoft;
        this.signalLine = signalLine;
        this.amber = amber;
        this.danger = danger;
        this.ai = ai;
        this.aiSoft = aiSoft;
        this.glow = glow;
    }

    // Copy with new accent colors; bit 0x4000 of mask keeps the current amber.
    public static ThemeTokens copy(ThemeTokens tokens, long cobalt, long signal, long signalSoft, long signalLine,
            long amber, long glow, int mask) {
        // Only bit 0x4000 of mask is read: with mask 0x4000 tokens.amber is kept, and with mask 0
        // the amber argument is used. cobalt, signal, signalSoft, signalLine and glow are replaced
        // whatever mask holds, so callers must pass the current values to keep them.
        long amberValue = (mask & 0x4000) != 0 ? tokens.amber : amber;
        // All other fields, dark, cobaltInk and signalInk included, come from tokens unchanged.
        return new ThemeTokens(tokens.dark, tokens.paper, tokens.surface, tokens.raised, tokens.ink, tokens.muted,
                tokens.line, tokens.lineSoft, cobalt, tokens.cobaltInk, signal, tokens.signalInk, signalSoft,
                signalLine, amberValue, tokens.danger, tokens.ai, tokens.aiSoft, glow);
    }

    @Override
    public final boolean equals(Object o) {
        // An identical reference returns true at once. A null or non-ThemeTokens argument fails
        // the instanceof test and gives false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeTokens)) {
            return false;
        }
        ThemeTokens other = (ThemeTokens) o;
        // dark is checked first, then each color through s_2.c in declaration order, returning
        // false at the first mismatch, so all eighteen colors must match.
        if (dark != other.dark) {
            return false;
        }
        if (!s_2.c(paper, other.paper)) {
            return false;
        }
        if (!s_2.c(surface, other.surface)) {
            return false;
        }
        if (!s_2.c(raised, other.raised)) {
            return false;
        }
        if (!s_2.c(ink, other.ink)) {
            return false;
        }
        if (!s_2.c(muted, other.muted)) {
            return false;
        }
        if (!s_2.c(line, other.line)) {
            return false;
        }
        if (!s_2.c(lineSoft, other.lineSoft)) {
            return false;
        }
        if (!s_2.c(cobalt, other.cobalt)) {
            return false;
        }
        if (!s_2.c(cobaltInk, other.cobaltInk)) {
            return false;
        }
        if (!s_2.c(signal, other.signal)) {
            return false;
        }
        if (!s_2.c(signalInk, other.signalInk)) {
            return false;
        }
        if (!s_2.c(signalSoft, other.signalSoft)) {
            return false;
        }
        if (!s_2.c(signalLine, other.signalLine)) {
            return false;
        }
        if (!s_2.c(amber, other.amber)) {
            return false;
        }
        if (!s_2.c(danger, other.danger)) {
            return false;
        }
        if (!s_2.c(ai, other.ai)) {
            return false;
        }
        if (!s_2.c(aiSoft, other.aiSoft)) {
            return false;
        }
        if (!s_2.c(glow, other.glow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(dark) * 31, e.g. 1231 * 31 = 38161 for a dark theme or 1237
        // * 31 = 38347 for a light one.
        int result = Boolean.hashCode(dark) * 31;
        // Read but not used.
        int colorConstant = s_2.h;
        // Each call folds one color into result with multiplier 31, in the same order equals
        // compares them. Changing the order changes every hash.
        result = j.n_2.c(paper, result, 31);
        result = j.n_2.c(surface, result, 31);
        result = j.n_2.c(raised, result, 31);
        result = j.n_2.c(ink, result, 31);
        result = j.n_2.c(muted, result, 31);
        result = j.n_2.c(line, result, 31);
        result = j.n_2.c(lineSoft, result, 31);
        result = j.n_2.c(cobalt, result, 31);
        result = j.n_2.c(cobaltInk, result, 31);
        result = j.n_2.c(signal, result, 31);
        result = j.n_2.c(signalInk, result, 31);
        result = j.n_2.c(signalSoft, result, 31);
        result = j.n_2.c(signalLine, result, 31);
        result = j.n_2.c(amber, result, 31);
        result = j.n_2.c(danger, result, 31);
        result = j.n_2.c(ai, result, 31);
        result = j.n_2.c(aiSoft, result, 31);
        // glow is added last through Long.hashCode, with no further multiply.
        return Long.hashCode(glow) + result;
    }

    @Override
    public final String toString() {
        // Each color is turned into text by s_2.i before the builder is filled.
        String paperText = s_2.i(paper);
        String surfaceText = s_2.i(surface);
        String raisedText = s_2.i(raised);
        String inkText = s_2.i(ink);
        String mutedText = s_2.i(muted);
        String lineText = s_2.i(line);
        String lineSoftText = s_2.i(lineSoft);
        String cobaltText = s_2.i(cobalt);
        String cobaltInkText = s_2.i(cobaltInk);
        String signalText = s_2.i(signal);
        String signalInkText = s_2.i(signalInk);
        String signalSoftText = s_2.i(signalSoft);
        String signalLineText = s_2.i(signalLine);
        String amberText = s_2.i(amber);
        String dangerText = s_2.i(danger);
        String aiText = s_2.i(ai);
        String aiSoftText = s_2.i(aiSoft);
        String glowText = s_2.i(glow);
        // The text starts with "Tokens(" rather than the class name and lists the fields in
        // declaration order, ending with glow and a closing parenthesis.
        StringBuilder builder = new StringBuilder("Tokens(dark=");
        builder.append(dark);
        builder.append(", paper=");
        builder.append(paperText);
        builder.append(", surface=");
        // The arguments run value, label, value, label, so each call ends with the label whose
        // value starts the next call.
        j.n_2.o(builder, surfaceText, ", raised=", raisedText, ", ink=");
        j.n_2.o(builder, inkText, ", muted=", mutedText, ", line=");
        j.n_2.o(builder, lineText, ", lineSoft=", lineSoftText, ", cobalt=");
        j.n_2.o(builder, cobaltText, ", cobaltInk=", cobaltInkText, ", signal=");
        j.n_2.o(builder, signalText, ", signalInk=", signalInkText, ", signalSoft=");
        j.n_2.o(builder, signalSoftText, ", signalLine=", signalLineText, ", amber=");
        j.n_2.o(builder, amberText, ", danger=", dangerText, ", ai=");
        j.n_2.o(builder, aiText, ", aiSoft=", aiSoftText, ", glow=");
        return B1.s_2.m(builder, glowText, ")");
    }
}
