// Stand-in: invented name for Firebase's components.LazySet (not public in the library): pending providers, then values.
package app.components;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.providers.ValueFuture;

public final class FutureBuffer {
    public volatile Set<ValueFuture> pending = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> values;
}
