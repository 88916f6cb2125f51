// Stand-in: obfuscated name for androidx.compose.runtime.collection.MutableVector (its public content and size).
package vector;

public class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == content.length) content = java.util.Arrays.copyOf(content, size * 2);
        content[size++] = item;
    }
}
