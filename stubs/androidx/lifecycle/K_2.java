// Stand-in: obfuscated name for androidx.lifecycle.SavedStateHandle (hands on to it): a is its regular
// values, b(value, key) its set; c and d stand for its provider and holder maps.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class K_2 {
    public final SavedStateHandle h;
    public final LinkedHashMap a = new LinkedHashMap();
    public final LinkedHashMap c = new LinkedHashMap();
    public final LinkedHashMap d = new LinkedHashMap();

    public K_2(SavedStateHandle h) {
        this.h = h;
        for (String key : h.keys()) a.put(key, h.get(key));
    }

    public void b(Object value, String key) {
        a.put(key, value);
        h.set(key, value);
    }
}
