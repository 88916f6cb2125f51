// Stand-in: invented name for kotlin.collections.builders.ListBuilder (a list that build() makes read-only; EMPTY is the shared empty one).
package builders;

public final class ByteBuilder extends java.util.ArrayList<Object> {
    public static final ByteBuilder EMPTY = new ByteBuilder(0);
    public boolean isReadOnly;
    public int length;

    static { EMPTY.isReadOnly = true; }

    public ByteBuilder(int initialCapacity) { super(initialCapacity); }

    public void checkIsMutable() {
        if (isReadOnly) throw new UnsupportedOperationException();
    }

    @Override public boolean add(Object e) {
        checkIsMutable();
        length++;
        return super.add(e);
    }
}
