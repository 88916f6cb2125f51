// Stand-in: invented name for AbstractResolvableFuture's helpers (NULL marker, the value CAS and waiter release; private there, so reached through set).
package app.concurrent;

public final class FutureUtil {
    public static final Object NULL = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    private FutureUtil() {}

    public static void releaseWaiters(app.threads.FutureState<?> state) {}

    public static final class AtomicHelper {
        @SuppressWarnings("unchecked")
        public boolean casValue(app.threads.FutureState<?> state, Object expect, Object update) {
            return expect == null && ((app.threads.FutureState<Object>) state).complete(update == NULL ? null : update);
        }
    }
}
