// Stand-in: invented name for com.google.common.util.concurrent.ListenableFuture as WorkManager's futures use it.
package app.futures;

public interface TaskFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {}
