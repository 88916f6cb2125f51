package app.chat2;

/** An emoji picker category tab (kind 1): clears the search and asks the grid to jump to category {@code index}. */
public final class IndexedStateAction implements m3.a_2 {
    private final int index;
    private final K.b0_2 query;
    private final K.b0_2 pendingCategory;

    public IndexedStateAction(int index, int kind, K.b0_2 query, K.b0_2 pendingCategory) {
        this.index = index;
        this.query = query;
        this.pendingCategory = pendingCategory;
    }

    @Override
    public Object a() {
        query.setValue("");
        pendingCategory.setValue(index);
        return Z2.z_2.a;
    }
}
