package app.ui;

import app.chat.KeyedEntry;

/** The lazy-list key of a P2P transcript entry: its key. */
public final class SelectorLambda implements m3.c_2 {
    public SelectorLambda(int kind) {
    }

    @Override
    public final Object g(Object obj) {
        return ((KeyedEntry) obj).getKey();
    }
}
