// Stand-in: obfuscated name for androidx.work.impl.utils.futures.AbstractFuture.
package M1;

public abstract class i_2<V> extends androidx.work.impl.utils.futures.AbstractFuture<V> {
}
