package app.chat.ui;

import m3.Function0;
import Z2.Unit;

/**
 * Clears [expanded], then runs [onTap] when [id] is positive and [isOwn] is false; otherwise
 * sets [visible].
 */
public final class ClickAction implements Function0 {
    public final int id; public final boolean isOwn; public final Function0 onTap; public final K.b0_2 expanded; public final K.b0_2 visible;
    public ClickAction(int id, boolean isOwn, Function0 onTap, K.b0_2 expanded, K.b0_2 visible) {
        this.id = id; this.isOwn = isOwn; this.onTap = onTap; this.expanded = expanded; this.visible = visible;
    }

    /**
     * expanded is cleared on every tap before branching. An id of zero or below, or an own item,
     * sets visible instead of calling onTap.
     */
    @Override public Object invoke() { MessageComposables.assignFlag(expanded, false); if ((id > 0) && !isOwn) onTap.invoke();
    else { MessageComposables.assignBoolean(visible, true); } return Unit.a; }
}
