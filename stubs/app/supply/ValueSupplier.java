// Stand-in: invented name for a java.util.concurrent.Callable-like supplier (androidx.core.provider's font request).
package app.supply;

public interface ValueSupplier<T> extends java.util.concurrent.Callable<T> {
    default T get() throws Exception { return call(); }
}
