/*
 * Captures a text, modifier, color and flag word and, when invoked with a composer, replays
 * ComposeScreensKt.showGlyphIcon with them.
 */
package app.chat.ui;

import core.Unit;
import functions.BinaryFunction;
import runtime.ChangedFlags;
import runtime.Composer;
import ui.Modifier;

public final class StatusLabel implements BinaryFunction {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final int changed;

    public StatusLabel(String str, Modifier modifier, long j, int i) {
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.changed = i;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is unused; the modifier goes through W.q.of and the flags get their
        // lowest bit set before updateChangedFlags.
        ComposeScreensKt.showGlyphIcon(this.text, W.q.of(this.modifier), this.color, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.instance;
    }
}
