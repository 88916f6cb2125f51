// Stand-in: obfuscated name for androidx.collection.MutableObjectList (hands on to it).
package collection;

import androidx.collection.MutableObjectList;

public class ObjectList {
    public final MutableObjectList<Object> list = new MutableObjectList<>();

    public boolean add(Object item) {
        return list.add(item);
    }
}
