// Stand-in: obfuscated name for androidx.work.impl.utils.futures.SettableFuture (j = set, k = setException).
package M1;

public final class k_2<V> extends i_2<V> {
    public final boolean j(V value) { return set(value); }

    public final boolean k(Throwable error) { return setException(error); }
}
