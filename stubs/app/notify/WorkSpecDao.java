// Stand-in: obfuscated name for androidx.compose.ui.input.pointer.InternalPointerEvent (its changes map).
package app.notify;

public class WorkSpecDao {
    public androidx.collection.LongSparseArray<Object> changes;
}
