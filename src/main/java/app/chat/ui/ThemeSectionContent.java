/*
 * Replays one MessageComposables.EntryContent call with the captured theme, state and options,
 * taking the composer from e's first argument and ignoring the second.
 */
package app.chat.ui;

import app.chat2.ChatController;
import app.chat2.CloudState;

// Recomposition lambda: calls EntryContent again with the captured arguments; all kinds do the same

public final class ThemeSectionContent implements m3.e_2 {
    /**
     * Only picks the switch branch in e; since every branch has the same body, changing a single
     * branch makes the kinds behave differently.
     */
    public final int kind;
    public final ChatController theme;
    public final CloudState state;
    public final P2pViewModel options;
    public final int changedBits;

    public ThemeSectionContent(ChatController theme, CloudState state, P2pViewModel options, int changedBits, int kind) {
        this.kind = kind;
        this.theme = theme;
        this.state = state;
        this.options = options;
        this.changedBits = changedBits;
    }

    @Override
    public Object e(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                K.p_2 composer = (K.p_2) arg0;
                // changedBits gains bit 0 before K.d_2.a0, so 2 becomes 3, and the result is the
                // last argument; the field keeps its captured value for later replays.
                int mergedBits = K.d_2.a0(changedBits | 1);
                MessageComposables.EntryContent(theme, state, options, composer, mergedBits);
                return Z2.z_2.a;
            }
            case 1: {
                K.p_2 composer = (K.p_2) arg0;
                int mergedBits = K.d_2.a0(changedBits | 1);
                MessageComposables.EntryContent(theme, state, options, composer, mergedBits);
                return Z2.z_2.a;
            }
            default: {
                K.p_2 composer = (K.p_2) arg0;
                int mergedBits = K.d_2.a0(changedBits | 1);
                MessageComposables.EntryContent(theme, state, options, composer, mergedBits);
                return Z2.z_2.a;
            }
        }
    }
}
