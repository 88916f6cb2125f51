/*
 * Builds one image-viewer page inside a group keyed by item.id. An optional position/total pair,
 * previous and next flags, and a SelectItemAtOffset over items, index and selection go with
 * onSelect, label and onClose to ComposeScreensKt.showImageViewerPage.
 */
package app.chat.ui;

import java.util.List;

public final class PagerContent implements m3.e_2 {
    public final PendingId item;
    public final int index;
    public final List items;
    public final m3.c_2 onSelect;
    public final String label;
    public final m3.a_2 onClose;
    public final K.b0_2 selection;

    public PagerContent(PendingId item, int index, List items, m3.c_2 onSelect, String label, m3.a_2 onClose,
            K.b0_2 selection) {
        this.item = item;
        this.index = index;
        this.items = items;
        this.onSelect = onSelect;
        this.label = label;
        this.onClose = onClose;
        this.selection = selection;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        K.p_2 p = (K.p_2) composer;
        if ((((Number) changed).intValue() & 3) != 2 || !p.D()) {
            p.V(-19244070, item.id);
            List list = this.items;
            int position = this.index;
            Z2.j_2 counter = null;
            // counter exists only for a non-negative index in a list of two or more items. For
            // example, index 2 of 5 items gives (3, 5), and a one-item list gives null.
            if (position >= 0 && list.size() > 1) {
                Integer current = position + 1;
                Integer total = list.size();
                counter = new Z2.j_2(current, total);
            }
            // A negative index makes both flags false, and index 0 has no previous.
            boolean hasPrevious = position > 0;
            boolean hasNext = position >= 0 && position < a3.o_2.S(list);
            p.X(-19231796);
            // The single | makes both p.h(list) and p.d(position) run on every pass. selection is
            // not tested, so a new selection state alone keeps the old object.
            boolean inputsChanged = p.h(list) | p.d(position);
            Object remembered = p.M();
            if (inputsChanged || remembered == K.l_2.a) {
                remembered = new SelectItemAtOffset(list, position, this.selection);
                p.h0(remembered);
            }
            m3.c_2 selectAtOffset = (m3.c_2) remembered;
            p.q(false);
            ComposeScreensKt.showImageViewerPage(item, counter, hasPrevious, hasNext, this.onSelect, this.label, selectAtOffset,
                    this.onClose, p, 0);
            p.q(false);
        } else {
            p.R();
        }
        return Z2.z_2.a;
    }
}
