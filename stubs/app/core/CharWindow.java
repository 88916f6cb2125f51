// Stand-in: invented name for kotlinx.serialization.json.internal.ArrayAsSequence (final there): a char buffer seen as its first size chars.
package app.core;

public final class CharWindow implements CharSequence {
    public final char[] chars;
    public int size;

    public CharWindow(char[] chars) {
        this.chars = chars;
        this.size = chars.length;
    }

    @Override public int length() { return size; }

    @Override public char charAt(int index) { return chars[index]; }

    @Override public CharSequence subSequence(int start, int end) { return new String(chars, start, Math.min(end, size) - start); }

    @Override public String toString() { return new String(chars, 0, size); }
}
