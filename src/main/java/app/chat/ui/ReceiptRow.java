/*
 * Stores the ten arguments of one MessageComposables.renderReplyHeader call and, when invoked with
 * a composer, makes that call again with them in the same order, returning Unit.instance.
 */
package app.chat.ui;

import core.Unit;
import functions.BinaryFunction;
import functions.Function0;
import runtime.ChangedFlags;
import runtime.Composer;
import vector.VectorIcon;

/**
 * Restart block that replays renderReplyHeader (the composer bar button that registers it) with
 * the captured arguments. The stored changed flags get bit 1 set, and defaults is passed through
 * unchanged.
 */
public final class ReceiptRow implements BinaryFunction {
    public final VectorIcon icon;
    public final String title;
    public final String subtitle;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    /**
     * changed and defaults are the two flag words of the captured call.
     */
    public final int changed;
    public final int defaults;

    public ReceiptRow(VectorIcon icon, String str, String str2, boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, int i, int i2) {
        this.icon = icon;
        this.title = str;
        this.subtitle = str2;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.tertiaryFlag = z3;
        this.onClick = function0;
        this.onSecondaryClick = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is read and ignored; the flags come only from the captured changed
        // value, so every replay sends the same word with its lowest bit forced on before
        // updateChangedFlags.
        MessageComposables.renderReplyHeader(this.icon, this.title, this.subtitle, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, this.onClick, this.onSecondaryClick, composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.instance;
    }
}
