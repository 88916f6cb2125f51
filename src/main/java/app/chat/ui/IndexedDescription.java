package app.chat.ui;

/** Semantics of an emoji picker category tab: its name from the category-name array as the content description. */
public final class IndexedDescription implements m3.c_2 {
    private final String[] names;
    private final int index;

    public IndexedDescription(String[] names, int index) {
        this.names = names;
        this.index = index;
    }

    @Override
    public Object g(Object receiver) {
        if (index >= 0 && index < names.length) {
            B0.u_2.e((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, names[index]);
        }
        return Z2.z_2.a;
    }
}
