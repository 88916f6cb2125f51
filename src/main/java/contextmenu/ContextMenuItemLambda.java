/*
 * A three-argument function object with two unrelated behaviors, chosen by classId. Mode 0 renders
 * one context-menu item: it resolves its label through the composer, rejects a blank label, and
 * passes the label with the colors, modifier, icon and click callback to
 * ContextMenuUi.contextMenuItem. Mode 1 takes a start, an end and a skip flag, and maps both
 * offsets unless skip is set. When enabled and the range differs from the current selection, it
 * may write a new selection into the text state and return true.
 */
package contextmenu;

import D.V_2;

import D0.I_2;

import J0.s_2;
import J0.z_2;

import app.common.AppHelpers;

import m3.a_2;
import m3.f_2;

import n3.k_2;

import v3.m_2;

import z.K_2;
import z.W_2;

public final class ContextMenuItemLambda extends k_2 implements f_2 {
    public final Object $content;
    public final boolean $enabled;
    public final Object $onClick;
    public final Object $state;
    public final Object $leadingIcon;
    public final int classId;

    /**
     * Mode 1 reuses the generic fields: content holds the offset mapping, state the current text
     * value, leadingIcon the selection manager, and onClick the text state.
     */
    public ContextMenuItemLambda(s_2 offsetMapping, boolean enabled, z_2 value, V_2 manager, W_2 textState) {
        super(3);
        this.classId = 1;
        this.$content = offsetMapping;
        this.$enabled = enabled;
        this.$state = value;
        this.$leadingIcon = manager;
        this.$onClick = textState;
    }

    public ContextMenuItemLambda(z.p_2 label, boolean enabled, W.q modifier, f_2 leadingIcon, a_2 onClick) {
        super(3);
        this.classId = 0;
        this.$content = label;
        this.$enabled = enabled;
        this.$state = modifier;
        this.$leadingIcon = leadingIcon;
        this.$onClick = onClick;
    }

    @Override
    public final Object d(Object obj1, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj1;
                K.p_2 composer = (K.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // If the two flag bits for the colors argument (mask 6) are unset, 4 is recorded
                // when composer.f returns true for the colors, and 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.f(contextMenuColors) ? 4 : 2;
                }
                // When the flags masked with 19 equal 18 and composer.D() is true, composer.R() is
                // called and nothing is rendered.
                if ((changed & 19) == 18 && composer.D()) {
                    composer.R();
                } else {
                    Integer key = 0;
                    String str = (String) ((z.p_2) this.$content).e(composer, key);
                    if (m_2.y(str)) {
                        throw new IllegalStateException("Label must not be blank");
                    }
                    // Shifting by 6 and masking with 896 moves the colors flag bits up six places.
                    // For example, changed 4 becomes 256 and changed 2 becomes 128.
                    ContextMenuUi.contextMenuItem(str, this.$enabled, contextMenuColors, (W.q) this.$state, (f_2) this.$leadingIcon, (a_2) this.$onClick, composer, (changed << 6) & 896);
                }
                return Z2.z_2.a;
            }
            default: {
                int start = ((Number) obj1).intValue();
                int end = ((Number) obj2).intValue();
                boolean skipMapping = (Boolean) obj3;
                s_2 offsetMapping = (s_2) this.$content;
                // Unless skipMapping is true, both ends go through offsetMapping.c before they are
                // compared with the selection.
                if (!skipMapping) {
                    start = offsetMapping.c(start);
                }
                if (!skipMapping) {
                    end = offsetMapping.c(end);
                }
                boolean selectionChanged = false;
                if (this.$enabled) {
                    z_2 value = (z_2) this.$state;
                    long selection = value.b;
                    int ignored = I_2.c;
                    // The selection packs start in the high 32 bits and end in the low 32 bits.
                    // For example, a selection of 3 to 7 is (3 << 32) | 7, and a request that
                    // matches both ends leaves the result false.
                    if (start != ((int) (selection >> 32)) || end != ((int) (selection & 4294967295L))) {
                        int min = Math.min(start, end);
                        V_2 manager = (V_2) this.$leadingIcon;
                        K_2 none = K_2.None;
                        // The range is accepted only when its smaller end is at least 0 and its
                        // larger end is at most the text length. Otherwise the manager gets
                        // p(false) and n(None), and nothing is written.
                        if (min >= 0) {
                            int max = Math.max(start, end);
                            D0.f_2 text = value.a;
                            if (max <= text.a.length()) {
                                // A mapped range with distinct ends calls manager.f(true). A
                                // collapsed range, or one given with skipMapping, resets the
                                // manager with p(false) and n(None) instead.
                                if (!skipMapping && start != end) {
                                    manager.f(true);
                                } else {
                                    manager.p(false);
                                    manager.n(none);
                                }
                                W_2 textState = (W_2) this.$onClick;
                                // The new value keeps the same text and replaces only the
                                // selection, with start and end packed by
                                // AppHelpers.packTextRange.
                                z_2 newValue = new z_2(text, AppHelpers.packTextRange(start, end), null);
                                textState.t.g(newValue);
                                selectionChanged = true;
                            } else {
                                manager.p(false);
                                manager.n(none);
                            }
                        } else {
                            manager.p(false);
                            manager.n(none);
                        }
                    }
                }
                return selectionChanged;
            }
        }
    }
}
