// Stand-in: kotlin.enums.EnumEntries under another name (wraps the one EnumEntriesKt.enumEntries makes).
package enums;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class EntryList extends java.util.AbstractList<Object> {
    private final List entries;

    public EntryList(Enum[] values) { entries = kotlin.enums.EnumEntriesKt.enumEntries(values); }

    @Override
    public Object get(int index) { return entries.get(index); }

    @Override
    public int size() { return entries.size(); }
}
