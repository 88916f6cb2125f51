// Stand-in: obfuscated name for kotlin.collections.builders.MapBuilder (an insertion-ordered map, b = build, l = size; the real class is final).
package b3;

public final class f_2 extends java.util.LinkedHashMap<Object, Object> {
    public int l;

    public java.util.Map<Object, Object> b() { return java.util.Collections.unmodifiableMap(this); }

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        l = size();
        return previous;
    }

    @Override
    public Object remove(Object key) {
        Object previous = super.remove(key);
        l = size();
        return previous;
    }

    @Override
    public void clear() {
        super.clear();
        l = 0;
    }
}
