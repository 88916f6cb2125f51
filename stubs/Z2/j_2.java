// Stand-in: obfuscated name for kotlin.Pair (first d, second e; kotlin.Pair is final).
package Z2;

public class j_2 implements java.io.Serializable {
    public final Object d;
    public final Object e;

    public j_2(Object first, Object second) {
        d = first;
        e = second;
    }

    public Object getFirst() { return d; }

    public Object getSecond() { return e; }

    public Object component1() { return d; }

    public Object component2() { return e; }

    public kotlin.Pair<Object, Object> toPair() { return new kotlin.Pair<>(d, e); }

    @SuppressWarnings("unchecked")
    public static kotlin.Pair<Object, Object> real(Object pair) { return pair instanceof j_2 ? ((j_2) pair).toPair() : (kotlin.Pair<Object, Object>) pair; }

    public static kotlin.Pair<Object, Object>[] real(Object[] pairs) {
        @SuppressWarnings("unchecked") kotlin.Pair<Object, Object>[] result = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) result[i] = real(pairs[i]);
        return result;
    }

    /**
     * A j_2 never equals a kotlin.Pair with the same values, though both hash alike.
     */
    @Override
    public boolean equals(Object other) { return other instanceof j_2 && toPair().equals(((j_2) other).toPair()); }

    @Override
    public int hashCode() { return toPair().hashCode(); }

    @Override
    public String toString() { return toPair().toString(); }
}
