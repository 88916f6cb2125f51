// Stand-in: invented name for a future chained to a source future (future = the source, supplier = the value to set).
package app.tasks;

public final class ChainedFuture {
    public final app.futures.TaskFutureImpl<?> future;
    public final java.util.function.Supplier<Object> supplier;

    public ChainedFuture(app.futures.TaskFutureImpl<?> future, java.util.function.Supplier<Object> supplier) {
        this.future = future;
        this.supplier = supplier;
    }
}
