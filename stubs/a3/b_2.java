// Stand-in: obfuscated name for kotlin.collections.AbstractIterator (as a type).
package a3;

public abstract class b_2 implements java.util.Iterator<Object> {
}
